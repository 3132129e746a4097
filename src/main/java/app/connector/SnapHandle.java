package app.connector;

// What a snap shows while it holds.
interface SnapHandle extends Drawable {
}
