/*
 * Pairs a node state with a kind byte that says whether it is the primary or secondary body, and
 * keeps a reference to the owning table.
 */
package app.layout.force;

class BodyRef {
	public static final byte KIND_PRIMARY = 0;

	public static final byte KIND_SECONDARY = 1;

	private final NodeState body;
	private final byte kind;

	private final StateTable owner;

	BodyRef(StateTable ownerIn, NodeState bodyIn, byte kindIn) {
		super();
		this.owner = ownerIn;
		this.body = bodyIn;
		this.kind = kindIn;
	}

	public NodeState getBody() {
		return this.body;
	}

	public boolean isPrimary() {
		return this.kind == KIND_PRIMARY;
	}
}
