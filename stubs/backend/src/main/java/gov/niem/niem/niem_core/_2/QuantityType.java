// Stand-in for the NIEM core schema type QuantityType.
package gov.niem.niem.niem_core._2;

public class QuantityType extends NumericType {

}
