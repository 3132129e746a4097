package app.connector;

import app.graph.GraphListener;

// A graph listener to extend.
abstract class GraphChangeAdapter implements GraphListener {
}
