package app.connector;

import java.awt.geom.Line2D;

// Takes the lines of a painter one at a time.
interface LineVisitor {
	void visit(Line2D line);
}
