package app.connector;

// What a FixedPointSnap snaps for.
interface Host {
}
