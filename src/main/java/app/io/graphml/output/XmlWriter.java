/*
 * Writes XML elements and attributes into a string through the JDK's XML stream writer. An element
 * declares its namespace as the default one when it differs from the namespace in scope; numbers
 * are written in Java's own form, so Double.parseDouble and Integer.parseInt read them back
 * exactly.
 */
package app.io.graphml.output;

import java.io.StringWriter;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XmlWriter
{
  private final StringWriter text = new StringWriter();
  private final XMLStreamWriter out;

  public XmlWriter() throws WriteException {
    try {
      this.out = XMLOutputFactory.newInstance().createXMLStreamWriter(this.text);
    }
    catch (XMLStreamException e) {
      throw new WriteException(e);
    }
  }

  public void writeStartElement(String name, String namespace) throws WriteException {
    try {
      boolean declared = namespace.equals(this.out.getNamespaceContext().getNamespaceURI(""));
      this.out.writeStartElement("", name, namespace);
      if (!declared) {
        this.out.writeDefaultNamespace(namespace);
      }
    }
    catch (XMLStreamException e) {
      throw new WriteException(e);
    }
  }

  public void writeAttribute(String name, double value) throws WriteException {
    writeAttribute(name, Double.toString(value));
  }

  public void writeAttribute(String name, int value) throws WriteException {
    writeAttribute(name, Integer.toString(value));
  }

  private void writeAttribute(String name, String value) throws WriteException {
    try {
      this.out.writeAttribute(name, value);
    }
    catch (XMLStreamException e) {
      throw new WriteException(e);
    }
  }

  public void writeEndElement() throws WriteException {
    try {
      this.out.writeEndElement();
    }
    catch (XMLStreamException e) {
      throw new WriteException(e);
    }
  }

  /**
   * The XML written so far.
   */
  public String getText() throws WriteException {
    try {
      this.out.flush();
    }
    catch (XMLStreamException e) {
      throw new WriteException(e);
    }
    return this.text.toString();
  }
}
