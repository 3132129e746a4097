/*
 * Callback invoked with an Endpoint and the VisitContext of the visit.
 */
package app.connector;

public interface ElementVisitor {
	void visit(Endpoint element, VisitContext context);
}
