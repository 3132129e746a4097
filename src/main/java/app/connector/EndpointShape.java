package app.connector;

import java.awt.Shape;

// The shape drawn at an end of an edge.
public interface EndpointShape extends Shape {
}
