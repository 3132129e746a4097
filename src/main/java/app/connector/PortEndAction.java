package app.connector;

// Keeps the segment at a moved port axis-parallel: a horizontal port segment has a vertical
// neighbour (SnapUtils names the axis of the neighbouring segment).
public class PortEndAction extends EditAction {
	private final PortEnd portEnd;
	private final byte direction;

	public PortEndAction(OrthogonalEdgeEditMode mode, double range, PortEnd portEnd, byte direction) {
		super(mode, range);
		this.portEnd = portEnd;
		this.direction = direction;
	}

	public void perform() {
		PortUtil port = portEnd.getPortUtil();
		byte axis = direction == 0 ? SnapUtils.VERTICAL : direction == 1 ? SnapUtils.HORIZONTAL : SnapUtils.BOTH;
		SnapUtils.snapSegmentWith(mode.graph.getSnapSettings(), port.getConnector(), port.isSource(), axis);
	}
}
