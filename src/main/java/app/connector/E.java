package app.connector;

// The context key of the hit tester: a component put under it is the HitTester that BendableEdge uses.
public class E extends HitTester {
}
