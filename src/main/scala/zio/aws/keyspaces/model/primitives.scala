package zio.aws.keyspaces.model

import zio.prelude.Subtype

/** The field types of the models: each a Subtype of the value the SDK holds. */
object primitives {
  /** A Subtype whose wrap any model may call. */
  sealed abstract class Primitive[A] extends Subtype[A] {
    override def wrap(value: A): Type = super.wrap(value)
  }

  type ARN = ARN.Type
  object ARN extends Primitive[String]
  type Depth = Depth.Type
  object Depth extends Primitive[Int]
  type GenericString = GenericString.Type
  object GenericString extends Primitive[String]
  type KeyspaceName = KeyspaceName.Type
  object KeyspaceName extends Primitive[String]
  type TableName = TableName.Type
  object TableName extends Primitive[String]
  type Timestamp = Timestamp.Type
  object Timestamp extends Primitive[java.time.Instant]
  type TypeName = TypeName.Type
  object TypeName extends Primitive[String]
}
