package app.connector;

import app.reflect.Node;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An <code>ElementIterator</code> that walks the children of a
 * <code>GroupBuilder</code>'s root node and adds single and multi group
 * elements to the builder.
 *
 */
final class GroupIterator implements ElementIterator {

   /**
    * Iterator over the root's children, consumed across several hasNext calls.
    */
   private final Iterator children;
   private final GroupBuilder groupBuilder;
   /**
    * Nodes collected since the last group node. A multi element is built from them.
    */
   private ArrayList group;

   /**
    * Creates a new <code>GroupIterator</code> with the specified parameter.
    *
    * @param groupBuilder the builder whose root's children are walked.
    */
   GroupIterator(GroupBuilder groupBuilder) {
      this.groupBuilder = groupBuilder;
      children = groupBuilder.graph.iterate(groupBuilder.graph.getChildren(groupBuilder.root));
      group = new ArrayList();
   }

   /*
    * Processes child nodes while the builder has no pending items. Returns
    * true once all children have been handled and no multi group element was
    * kept in this call.
    */
   public boolean hasNext() {
      boolean addQueuedGroup = false;

      // Stops as soon as the builder has pending items, so one call may handle only part of the
      // children.
      while (children.hasNext() && groupBuilder.items.isEmpty()) {
         Node node = (Node) children.next();

         // Create a SingleGroup element spanning this node.
         SingleGroup singleGroup = new SingleGroup(groupBuilder, node);

         // Add the single element to the list of elements.
         int index1 = groupBuilder.elements.size();
         groupBuilder.elements.add(singleGroup);

         // If this node is a group node and a group is pending, add a multi element.
         if (groupBuilder.graph.isGroupNode(node) && !group.isEmpty()) {
            MultiGroup multiGroup = new MultiGroup(groupBuilder, group);

            // Add the multi element to the list of elements.
            int index2 = groupBuilder.elements.size();
            groupBuilder.elements.add(multiGroup);

            // Note that a multi element was kept.
            addQueuedGroup = true;

            // Remove the multi element again if it is redundant.
            if (multiGroup.isRedundant()) {
               groupBuilder.elements.remove(index2);
               addQueuedGroup = false;
            }

            // Start a new group consisting of this node.
            group = new ArrayList();
         }

         // The node joins the pending group. After a group node it is the first member of a fresh
         // list, which leaves the list given to MultiGroup unchanged.
         group.add(node);

         // Remove the single element again if it is redundant and no multi element was kept.
         if (!addQueuedGroup && singleGroup.isRedundant())
            groupBuilder.elements.remove(index1);
      }

      // Once the children are exhausted, the leftover group becomes a final multi element. group
      // is reset so a later call does not add it twice.
      if (!children.hasNext() && !group.isEmpty()) {
         // Create a multi element spanning the remaining group.
         MultiGroup multiGroup = new MultiGroup(groupBuilder, group);

         // Add the multi element to the list of elements.
         int index2 = groupBuilder.elements.size();
         groupBuilder.elements.add(multiGroup);

         // Note that a multi element was kept.
         addQueuedGroup = true;

         // Remove the multi element again if it is redundant.
         if (multiGroup.isRedundant()) {
            groupBuilder.elements.remove(index2);
            addQueuedGroup = false;
         }

         group = new ArrayList();
      }

      return !children.hasNext() && !addQueuedGroup;
   }

}
