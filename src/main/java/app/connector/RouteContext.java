package app.connector;

import app.reflect.ListCursor;
import java.util.ArrayList;
import java.util.List;

/**
 * The bend list of a connector, in route order: what a route is computed from.
 * A missing reference (index -1 or a null cell) stands at the list's boundary, so inserting
 * before it appends and inserting after it puts the element first.
 */
public class RouteContext {
	private final List list = new ArrayList();

	public int size() {
		return list.size();
	}

	// the element at index, or null outside the list
	public Object get(int index) {
		return index >= 0 && index < list.size() ? list.get(index) : null;
	}

	public int indexOf(Object o) {
		return list.indexOf(o);
	}

	public List toList() {
		return new ArrayList(list);
	}

	public void add(Object o) {
		list.add(o);
	}

	public void remove(Object o) {
		list.remove(o);
	}

	public void clear() {
		list.clear();
	}

	public Object first() {
		return get(0);
	}

	public Object last() {
		return get(list.size() - 1);
	}

	public BendPoint firstBend() {
		return (BendPoint) first();
	}

	public void insertBefore(Object o, int index) {
		list.add(index < 0 ? list.size() : index, o);
	}

	public void insertAfter(Object o, int index) {
		list.add(index + 1, o);
	}

	public void insertBefore(Object o, ListCursor cell) {
		insertBefore(o, cell == null ? -1 : cell.index());
	}

	public void insertAfter(Object o, ListCursor cell) {
		insertAfter(o, cell == null ? -1 : cell.index());
	}

	public ListCursor firstCell() {
		return cell(0);
	}

	public ListCursor firstCursor() {
		return firstCell();
	}

	public ListCursor head() {
		return firstCell();
	}

	public ListCursor lastCell() {
		return cell(list.size() - 1);
	}

	public ListCursor findCell(Object o) {
		return cell(list.indexOf(o));
	}

	private ListCursor cell(int index) {
		return index >= 0 && index < list.size() ? new ListCursor(list, index) : null;
	}
}
