/*
 * Reads an object from the context's current DOM node and hands it to the context, or leaves the
 * node alone.
 */
package app.io.graphml.input;

public interface DeserializationHandler
{
  void parse(ParseContext context) throws ParseException;
}
