/*
 * Runnable demonstration of a GetTypeResponse round trip through the SDK type, printing each
 * stage.
 */
package example

import zio.{ Runtime, Unsafe }
import zio.aws.keyspaces.model.{ primitives, FieldDefinition, GetTypeResponse, TypeStatus }
import zio.prelude.data.Optional

/** Builds a GetTypeResponse, turns it into the SDK object and back, and reads two of its fields. */
object GetTypeExample {
  def main(args: Array[String]): Unit = {
    def field(name: String, dataType: String) =
      FieldDefinition(primitives.GenericString.wrap(name), primitives.GenericString.wrap(dataType))
    // Of the optional fields only fieldDefinitions and status are set, so maxNestingDepth stays
    // Absent.
    val response = GetTypeResponse(
      keyspaceName = primitives.KeyspaceName.wrap("shop"),
      typeName = primitives.TypeName.wrap("address"),
      fieldDefinitions = Optional.Present(List(field("street", "text"), field("zip", "int"))),
      status = Optional.Present(TypeStatus.ACTIVE),
      keyspaceArn = primitives.ARN.wrap("arn:aws:cassandra:us-east-1:111122223333:/keyspace/shop/")
    )
    val sdkObject = response.buildAwsValue()
    println(s"SDK object: $sdkObject")
    val readOnly = GetTypeResponse.wrap(sdkObject)
    println(s"wrapped back: ${readOnly.asEditable}")
    // Both getters are ZIO effects run here on the default runtime, and either turns a failure
    // into a value. The status therefore comes out as a Right holding ACTIVE, and maxNestingDepth,
    // unset above, comes out as a Left holding the AwsError that names it.
    Unsafe.unsafe { implicit unsafe =>
      println(s"getStatus: ${Runtime.default.unsafe.run(readOnly.getStatus.either)}")
      println(s"getMaxNestingDepth: ${Runtime.default.unsafe.run(readOnly.getMaxNestingDepth.either)}")
    }
  }
}
