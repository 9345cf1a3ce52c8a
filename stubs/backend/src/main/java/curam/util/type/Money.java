// Stand-in for the Cúram money type.
package curam.util.type;

public class Money {

	private final double value;

	public Money(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
