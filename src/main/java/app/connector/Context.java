package app.connector;

// A named set of edge components; a null component leaves the edge to Connector's own behaviour.
public class Context {
	final String displayName;

	lr lrComponent;
	lP lPComponent;
	e lowerEComponent;
	WK wkComponent;
	E upperEComponent;
	hq pathCalculator;
	bn bnComponent;
	Wx wxComponent;
	WL wlComponent;
	Xr xrComponent;
	lm bendHandler;
	WM wmComponent;
	bR bRComponent;
	A3 a3Component;
	Q9 q9Component;
	bg bgComponent;

	Context(String displayName) {
		this.displayName = displayName;
	}
}
