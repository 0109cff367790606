package app.table;

final class TaggedValue
{
  final Object value;
  final byte tag;

  TaggedValue(Object value, byte tag) {
    this.value = value;
    this.tag = tag;
  }
}
