/*
 * Tests traversal helpers over a Graph whose GraphHierarchy makes one node the group of another:
 * HierarchyTraverser driving NodeWalker, GroupBuilder splitting nodes into group elements, and the
 * depth limit of RecordingVisitor. The graph and hierarchy fields are rebuilt for every test,
 * because JUnit makes a new instance for each test method.
 */
package app.connector;

import static org.junit.Assert.*;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class TraversalTest {
	private final Graph graph = new Graph();
	private final GraphHierarchy hierarchy = new GraphHierarchy(graph);

	/**
	 * Writes each item as n or e plus its index in nodes or edges. Edges may be null only when
	 * every item is a node, as in the group test.
	 */
	private static String names(Collection items, List nodes, List edges) {
		StringBuffer b = new StringBuffer();
		for (Iterator it = items.iterator(); it.hasNext();) {
			Object o = it.next();
			b.append(o instanceof Node ? "n" + nodes.indexOf(o) : "e" + edges.indexOf(o)).append(' ');
		}
		return b.toString().trim();
	}

	@Test
	public void walkersMarkProcessAndDescendIntoGroups() {
		Node a = graph.createNode(), g = graph.createNode(), c = graph.createNode(), d = graph.createNode();
		hierarchy.setParent(c, g);
		Edge ag = graph.createEdge(a, g), gc = graph.createEdge(g, c), da = graph.createEdge(d, a), dc = graph.createEdge(d, c);
		dc.setSelected(true);
		List nodes = Arrays.asList(new Object[] {a, g, c, d}), edges = Arrays.asList(new Object[] {ag, gc, da, dc});

		HierarchyTraverser blocked = new HierarchyTraverser(graph, hierarchy);
		// A single pending entry stops NodeWalker from advancing, so nothing is processed.
		blocked.pending.add(new Object());
		assertFalse(new NodeWalker(blocked).moveNext());
		assertTrue(blocked.processed.isEmpty());

		HierarchyTraverser traverser = new HierarchyTraverser(graph, hierarchy);
		traverser.traverse();
		// Nodes come in the order a, g, c, d, so the child c follows its group g, and each node is
		// followed by the edges recorded with it. Four bits of marked end up set.
		assertEquals("n0 e0 n1 e0 e1 n2 e1 e3 n3 e2 e3", names(traverser.processed, nodes, edges));
		assertEquals(4, traverser.marked.cardinality());
	}

	@Test
	public void groupIteratorKeepsGroupNodesAndRunsOfTwoOrMore() {
		Node a = graph.createNode(), b = graph.createNode(), g = graph.createNode(), x = graph.createNode(), c = graph.createNode();
		hierarchy.setParent(x, g);
		List nodes = Arrays.asList(new Object[] {a, b, g, x, c});
		List elements = new GroupBuilder(hierarchy, null).build();
		List described = new ArrayList();
		for (int i = 0; i < elements.size(); i++) {
			Object e = elements.get(i);
			described.add(e instanceof SingleGroup ? "single " + nodes.indexOf(((SingleGroup) e).node) : "multi " + names(((MultiGroup) e).nodes, nodes, null));
		}
		// The group node g comes out as a SingleGroup, and the adjacent ungrouped nodes a and b
		// come out as one MultiGroup.
		assertEquals("[single 2, multi n0 n1, single 4, multi n2 n4]", described.toString());
	}

	@Test
	public void recordingVisitorCollectsDeepEdgesAndEdgesBack() {
		Node root = graph.createNode(), near = graph.createNode(), far = graph.createNode();
		Edge out = graph.createEdge(root, near), back = graph.createEdge(near, root), deep = graph.createEdge(near, far);
		Collection visited = new HashSet(), collected = new ArrayList();
		Visitor visitor = new RecordingVisitor(visited, collected, 2);
		visitor.visitNode(root);
		visitor.visitEdge(root, out, near, 1);
		visitor.collectEdge(root, out, near, 1);
		visitor.collectEdge(near, back, root, 1);
		visitor.visitEdge(near, deep, far, 2);
		visitor.collectEdge(near, deep, far, 2);
		// With a limit of 2, out at depth 1 is not collected, but back at depth 1 and deep at
		// depth 2 are. Only the depth 2 visit adds its target, far, to visited.
		assertEquals(Arrays.asList(new Object[] {back, deep}), collected);
		assertFalse(visited.contains(near));
		assertTrue(visited.contains(far));

		collected.clear();
		// A limit of 0 collects the same out edge that the limit of 2 skipped.
		new RecordingVisitor(new HashSet(), collected, 0).collectEdge(root, out, near, 1);
		assertEquals(Arrays.asList(new Object[] {out}), collected);
	}
}
