/*
 * Generates identifiers from the UUID generator, either as a 32-digit hex string with hyphens
 * removed or as a long taken from that hex. Both throw RuntimeException when the generated text
 * has no hyphen after its first character.
 */
package gov.melralia.dts.accountTransfer.domainservices.mapping.mappers;

import java.math.BigInteger;

import org.hornetq.utils.UUIDGenerator;

public class UUIDUtil {

	public static Long generateUUIDLong() {
		
		String uuid = UUIDGenerator.getInstance().generateUUID().toString();
		
		if (uuid != null && uuid.length() > 0 && uuid.indexOf('-') > 0) {
			uuid = uuid.replaceAll("-", "");
			// The 128-bit value is cut to its low 64 bits, so the result is the last 16 hex digits
			// read as a signed long and can be negative: a UUID ending in ffffffffffffffff gives
			// -1.
			return new BigInteger(uuid, 16).longValue();
		}
		
		throw new RuntimeException("Unable to generate UUID");
	}
	
	public static String generateUUIDString() {
		String uuid = UUIDGenerator.getInstance().generateUUID().toString();
		if (uuid != null && uuid.length() > 0 && uuid.indexOf('-') > 0) {
			uuid = uuid.replaceAll("-", "");
		} else {
			throw new RuntimeException("Unable to generate UUID");
		}
		return uuid;
	}
	
}
