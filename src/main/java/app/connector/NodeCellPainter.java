package app.connector;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;

import javax.swing.JComponent;

import app.reflect.PropertyTable;
import app.reflect.Renderer;

/** A node painter that paints nodes with a cell renderer component.
 * A placeholder component is added to the view's container (along with
 * the renderer component) while painting, then both are removed.
 * The renderer component is provided by a delegate. Nodes without a
 * renderer component are painted as plain boxes.
 */
public class NodeCellPainter extends AbstractNodePainter implements CellPainter {

   /**
    * Create a node cell painter from a renderer delegate and a palette.
    * @param delegate object that supplies the renderer components.
    * @param palette properties passed to the delegate.
    */
   public NodeCellPainter (NodeCellRenderer delegate, PropertyTable palette) {
      this.delegate = delegate;
      this.palette    = palette;
   }

   public NodeCellRenderer getDelegate () {
      return delegate;
   }

   public PropertyTable getPalette () {
      return palette;
   }

   /**
    * Paint a node as an ordinary undecorated rectangular box.
    */
   public void paintNodeBox (Endpoint endpoint, Graphics2D g2) {
      boolean highlight = isHighlighted (endpoint, g2);
      Color paint = getFillColor (endpoint, highlight);

      if (paint != null) {
         g2.setColor (paint);
         g2.fillRect (
            (int) endpoint.getX (), (int) endpoint.getY (),
            (int) endpoint.getWidth (), (int) endpoint.getHeight ());
      }

      Color line = getLineColor (endpoint, highlight);

      if (line != null) {

         g2.setColor (line);
         g2.drawRect (
            (int) endpoint.getX (), (int) endpoint.getY (),
            (int) endpoint.getWidth (), (int) endpoint.getHeight ());
      }
   }

   /**
    * Retrieve a fresh interior cell renderer component for the given node.
    * @param context view the node is painted in.
    * @param node node to examine.
    * @param selected true to use selection colors.
    * @return the renderer component, or null to use default rendering.
    */
   protected Component createComponent (GraphView context, Endpoint node, boolean selected) {
      // The delegate receives the palette entry for the node's model object.
      return delegate.getNodeCellRendererComponent (context, node, palette.get (node.getNode ()), selected);
   }

   /**
    * Paint a node as a rectangular box filled with the interior
    * cell renderer component for that node. If no view or no
    * renderer component is found the node is painted as a plain box.
    * The graphics context is translated to the position of the node
    * while the component paints.
    *
    * @param node node to examine.
    * @param g2 graphics context to paint into.
    * @param selected true to paint a plain box.
    */
   protected void paintNode (Endpoint node, Graphics2D g2, boolean selected) {
      // A selected node is always drawn as a plain box, whatever its size.
      if (selected) paintNodeBox (node, g2);
      // Nodes smaller than a pixel are not painted
      else if (node.getHeight () < 1.0 || node.getWidth () < 1.0) return;
      else {
         GraphView context = null;
         ViewHost contextObject = null;
         // The view from the graphics context is preferred. Otherwise it is taken from the view of
         // the node's graph model.
         GraphicsContext gc = GraphicsContextLookup.lookup (g2);

         if (gc != null) contextObject = gc.getView ();
         else if (node.getNode () != null && node.getNode ().getGraph () != null)
            contextObject = ((GraphModel) node.getNode ().getGraph ()).getView ();

         Container parent = null;

         // Only a GraphView supplies the canvas the renderer is parented into.
         if (contextObject != null && contextObject instanceof GraphView) {
            parent = ((GraphView) contextObject).getCanvas ();
            context = ((GraphView) contextObject);
         }

         if (context != null) {
            // hostPanel is one per painter. The lock keeps concurrent paints from adding it to a
            // canvas twice or sharing it between renderers.
            synchronized (this) {
               Component renderer =
                  createComponent (context, node, isHighlighted (node, g2));

               // A null renderer, or one that is not a JComponent, falls back to a plain box.
               if (renderer != null && renderer instanceof JComponent) {
                  double x = node.getX (), y = node.getY ();
                  JComponent jc = (JComponent) renderer;

                  // With double buffering off, the component and its children paint straight into
                  // g2 instead of an offscreen buffer.
                  disableDoubleBuffering (jc);
                  // The renderer is attached under hostPanel inside the canvas so that it
                  // validates and paints within a real container hierarchy.
                  parent.add (hostPanel);
                  hostPanel.add (jc);
                  // The component paints at its own origin, so g2 is shifted to the node position.
                  g2.translate (x, y);
                  try {
                     jc.setBounds (0, 0,
                        (int) node.getWidth (),
                        (int) node.getHeight ());

                     jc.validate ();
                     jc.paint (g2);
                  } finally {
                     g2.translate (-x, -y);
                     parent.remove (hostPanel);
                     hostPanel.remove (jc);
                     restoreDoubleBuffering (jc);
                  }
               }
               else paintNodeBox (node, g2);

               // Returning here skips the plain-box fallback below.
               return;
            }
         }

         paintNodeBox (node, g2);
      }
   }

   private void disableDoubleBuffering (JComponent jc) {

      if (jc.isDoubleBuffered ()) {
         // The marker records that buffering was on, so restore re-enables it only where it was on
         // before.
         jc.putClientProperty (CLIENT_PROPERTY, Boolean.TRUE);
         jc.setDoubleBuffered (false);
      }
      for (int i = jc.getComponentCount ()-1; i >= 0; i--) {
         Component child = jc.getComponent (i);
         if (child instanceof JComponent) disableDoubleBuffering ((JComponent) child);
      }
   }

   private void restoreDoubleBuffering (JComponent jc) {

      if (jc.getClientProperty (CLIENT_PROPERTY) == Boolean.TRUE) {
         jc.setDoubleBuffered (true);
         jc.putClientProperty (CLIENT_PROPERTY,  null);
      }
      for (int i = jc.getComponentCount ()-1; i >= 0; i--) {
         Component child = jc.getComponent (i);
         if (child instanceof JComponent) restoreDoubleBuffering ((JComponent) child);
      }
   }

   /**
    * Shared default renderer.
    */
   public static final Renderer defaultRenderer = new DefaultNodeCellRenderer ();

   private PropertyTable palette;
   private NodeCellRenderer delegate;
   private final JComponent hostPanel = new RendererHostPanel (this);
   private static final String CLIENT_PROPERTY = "NodeCellRendererPainter.WAS_DOUBLE_BUFFERED";
}
