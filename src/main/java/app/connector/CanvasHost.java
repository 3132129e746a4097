package app.connector;

// What a canvas painter paints for.
interface CanvasHost {
}
