/*
 * Mirrors the SDK's FieldDefinition, a field name and its data type as plain strings, converting
 * in both directions: buildAwsValue unwraps each GenericString into the SDK builder, and wrap
 * gives a ReadOnly view whose asEditable copies it back into the case class.
 */
package zio.aws.keyspaces.model

/** A field of a user-defined type.
  *
  * @param name
  *   The name of the field.
  * @param type
  *   The data type of the field.
  */
final case class FieldDefinition(name: primitives.GenericString, `type`: primitives.GenericString) {
  def buildAwsValue(): software.amazon.awssdk.services.keyspaces.model.FieldDefinition =
    software.amazon.awssdk.services.keyspaces.model.FieldDefinition
      .builder()
      .name(primitives.GenericString.unwrap(name))
      .`type`(primitives.GenericString.unwrap(`type`))
      .build()
}
object FieldDefinition {
  trait ReadOnly {
    def asEditable: FieldDefinition = FieldDefinition(name, `type`)

    def name: primitives.GenericString
    def `type`: primitives.GenericString
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.keyspaces.model.FieldDefinition) extends ReadOnly {
    /**
     * As vals, both fields are read from impl once, when the Wrapper is built, not on each access.
     */
    override val name: primitives.GenericString   = primitives.GenericString.wrap(impl.name())
    override val `type`: primitives.GenericString = primitives.GenericString.wrap(impl.`type`())
  }
  def wrap(impl: software.amazon.awssdk.services.keyspaces.model.FieldDefinition): ReadOnly =
    new Wrapper(impl)
}
