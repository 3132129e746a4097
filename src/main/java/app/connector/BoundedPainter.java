package app.connector;

// A painter that knows the bounds of what it paints.
interface BoundedPainter extends Drawable {
}
