// Stand-in for the NIEM core schema type AmountType.
package gov.niem.niem.niem_core._2;

public class AmountType extends NumericType {

}
