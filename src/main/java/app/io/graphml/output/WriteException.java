/*
 * Writing XML failed; the cause is the XML stream's error.
 */
package app.io.graphml.output;

public class WriteException extends Exception
{
  public WriteException(Throwable cause) {
    super(cause);
  }
}
