/*
 * A deserialization handler could not read its node.
 */
package app.io.graphml.input;

public class ParseException extends Exception
{
}
