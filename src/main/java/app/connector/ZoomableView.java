package app.connector;

import java.awt.geom.Point2D;

// A view with a zoom and a center point, in model coordinates.
interface ZoomableView {
	double getZoom();

	void setZoom(double zoom);

	Point2D getCenter();

	void setCenter(double x, double y);
}
