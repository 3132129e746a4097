package app.connector;

/**
 * Provides shapes for the endpoints of an edge.
 */
public interface ShapeProvider {

   /**
    * Creates a shape for the given endpoint.
    *
    * @return the shape for the specified endpoint.
    */
   EndpointShape createShape(Endpoint endpoint);

}
