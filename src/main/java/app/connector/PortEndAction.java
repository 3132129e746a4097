package app.connector;

// Keeps the segment at a moved port axis-parallel. With bends, SnapUtils names the axis of the
// neighbouring segment, so a horizontal port segment is passed as VERTICAL; without bends it names
// the axis of the segment itself, so a straight edge stays straight.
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
		boolean bendless = port.getConnector().getBendCount() == 0;
		byte axis = direction == 0 ? (bendless ? SnapUtils.HORIZONTAL : SnapUtils.VERTICAL)
				: direction == 1 ? (bendless ? SnapUtils.VERTICAL : SnapUtils.HORIZONTAL) : SnapUtils.BOTH;
		SnapUtils.snapSegmentWith(mode.graph.getSnapSettings(), port.getConnector(), port.isSource(), axis);
	}
}
