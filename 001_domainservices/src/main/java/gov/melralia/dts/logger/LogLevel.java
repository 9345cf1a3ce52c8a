package gov.melralia.dts.logger;

/**
 * The level a Loggable method is logged at.
 */
public enum LogLevel {
	INFO
}
