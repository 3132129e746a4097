package app.connector;

// Fades connectors out, each by a command whose redo shows the connector again.
class ConnectorFader {
	UndoableCommand fade(Connector connector) {
		UndoableCommand command = new ColorRestorer(this, connector);
		command.undo();
		return command;
	}
}
