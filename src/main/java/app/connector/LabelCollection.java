package app.connector;

import java.util.ArrayList;
import java.util.List;

// The labels gathered to be painted.
public class LabelCollection {
	private final List labels = new ArrayList();

	public void add(LinkLabel label) {
		labels.add(label);
	}

	// adds the connector's visible labels
	public void addVisible(Connector connector) {
		for (int i = 0; i < connector.labelCount(); i++)
			if (connector.getLabel(i).isVisible())
				add(connector.getLabel(i));
	}

	public int size() {
		return labels.size();
	}
}
