/*
 * Writes the context's current object as XML and marks it handled, or leaves it alone.
 */
package app.io.graphml.output;

public interface SerializationHandler
{
  void serialize(WriteContext context) throws WriteException;
}
