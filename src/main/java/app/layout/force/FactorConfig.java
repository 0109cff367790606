/*
 * The configured per-component factor and the FactorForce step that writes it into a node map,
 * registered on the layout context under EDGE_KEY.
 */
package app.layout.force;

public class FactorConfig {
	public static final Object EDGE_KEY = "DP_KEY_COMPONENT_FACTORS";

	private final double factor;

	private final FactorForce step;

	public FactorConfig(double factor) {
		this.factor = factor;
		this.step = new FactorForce(this);
	}

	static double getFactor(FactorConfig config) {
		return config.factor;
	}

	public LayoutStep getStep() {
		return this.step;
	}
}
