/*
 * Converts a Keyspaces user-defined-type lookup response between the AWS SDK's Java model and an
 * immutable Scala case class. buildAwsValue turns the case class into the SDK object, and wrap
 * turns an SDK object into a ReadOnly view. asReadOnly runs the two in sequence, and
 * ReadOnly.asEditable turns a view back into a case class. The ReadOnly getters expose each field
 * as a ZIO effect; the optional ones fail when the field is absent.
 */
package zio.aws.keyspaces.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{ AwsError, BuilderHelper }
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Returns information about an existing user-defined type.
  *
  * @param keyspaceName
  *   The name of the keyspace that contains the type.
  * @param typeName
  *   The name of the user-defined type.
  * @param fieldDefinitions
  *   The field definitions of the user-defined type.
  * @param lastModifiedTimestamp
  *   The timestamp when the user-defined type was last modified.
  * @param status
  *   The status of the type.
  * @param directReferringTables
  *   The names of the tables that use this user-defined type.
  * @param directParentTypes
  *   The names of the types that reference this user-defined type in their field definitions.
  * @param maxNestingDepth
  *   The maximum nesting depth below this user-defined type.
  * @param keyspaceArn
  *   The unique identifier of the keyspace (ARN).
  */
final case class GetTypeResponse(
  keyspaceName: primitives.KeyspaceName,
  typeName: primitives.TypeName,
  fieldDefinitions: Optional[Iterable[FieldDefinition]] = Optional.Absent,
  lastModifiedTimestamp: Optional[primitives.Timestamp] = Optional.Absent,
  status: Optional[TypeStatus] = Optional.Absent,
  directReferringTables: Optional[Iterable[primitives.TableName]] = Optional.Absent,
  directParentTypes: Optional[Iterable[primitives.TypeName]] = Optional.Absent,
  maxNestingDepth: Optional[primitives.Depth] = Optional.Absent,
  keyspaceArn: primitives.ARN
) {
  /**
   * Required fields are unwrapped and set directly. Each Optional is mapped to its SDK form and
   * handed to optionallyWith, which calls the setter only when a value is present. Collections are
   * converted item by item and then passed through asJavaCollection. The nesting depth is ascribed
   * to java.lang.Integer so that it matches the builder's boxed parameter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.keyspaces.model.GetTypeResponse = {
    import GetTypeResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.keyspaces.model.GetTypeResponse
      .builder()
      .keyspaceName(primitives.KeyspaceName.unwrap(keyspaceName))
      .typeName(primitives.TypeName.unwrap(typeName))
      .optionallyWith(fieldDefinitions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.fieldDefinitions
      )
      .optionallyWith(lastModifiedTimestamp.map(value => primitives.Timestamp.unwrap(value)))(
        _.lastModifiedTimestamp
      )
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(
        directReferringTables.map(value => value.map(item => primitives.TableName.unwrap(item)).asJavaCollection)
      )(_.directReferringTables)
      .optionallyWith(
        directParentTypes.map(value => value.map(item => primitives.TypeName.unwrap(item)).asJavaCollection)
      )(_.directParentTypes)
      .optionallyWith(maxNestingDepth.map(value => primitives.Depth.unwrap(value): java.lang.Integer))(
        _.maxNestingDepth
      )
      .keyspaceArn(primitives.ARN.unwrap(keyspaceArn))
      .build()
  }

  /**
   * Because the view is built from buildAwsValue's output rather than from these fields, it holds
   * exactly what the SDK object holds, with lists rebuilt from the Java collections.
   */
  def asReadOnly: GetTypeResponse.ReadOnly = GetTypeResponse.wrap(buildAwsValue())
}
object GetTypeResponse {
  /**
   * The helper is lazy and shared by all instances, and it supplies the BuilderOps extension that
   * buildAwsValue imports for optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.keyspaces.model.GetTypeResponse] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Field definitions are turned back through their own asEditable. Every other field passes
     * through unchanged, since a List already satisfies the case class's Iterable and Optional
     * parameter types.
     */
    def asEditable: GetTypeResponse =
      GetTypeResponse(
        keyspaceName,
        typeName,
        fieldDefinitions.map(_.map(_.asEditable)),
        lastModifiedTimestamp,
        status,
        directReferringTables,
        directParentTypes,
        maxNestingDepth,
        keyspaceArn
      )

    def keyspaceName: primitives.KeyspaceName
    def typeName: primitives.TypeName
    def fieldDefinitions: Optional[List[FieldDefinition.ReadOnly]]
    def lastModifiedTimestamp: Optional[primitives.Timestamp]
    def status: Optional[TypeStatus]
    def directReferringTables: Optional[List[primitives.TableName]]
    def directParentTypes: Optional[List[primitives.TypeName]]
    def maxNestingDepth: Optional[primitives.Depth]
    def keyspaceArn: primitives.ARN

    /**
     * Required fields can't be missing, so their getters use Nothing as the error type and always
     * succeed.
     */
    def getKeyspaceName: zio.ZIO[Any, Nothing, primitives.KeyspaceName] =
      zio.ZIO.succeed(keyspaceName)

    def getTypeName: zio.ZIO[Any, Nothing, primitives.TypeName] =
      zio.ZIO.succeed(typeName)

    /**
     * Fails with an AwsError naming the field when it is absent, so a response without field
     * definitions makes this effect fail for "fieldDefinitions" instead of yielding an empty list.
     */
    def getFieldDefinitions: zio.ZIO[Any, AwsError, List[FieldDefinition.ReadOnly]] =
      AwsError.unwrapOptionField("fieldDefinitions", fieldDefinitions)

    def getLastModifiedTimestamp: zio.ZIO[Any, AwsError, primitives.Timestamp] =
      AwsError.unwrapOptionField("lastModifiedTimestamp", lastModifiedTimestamp)

    def getStatus: zio.ZIO[Any, AwsError, TypeStatus] =
      AwsError.unwrapOptionField("status", status)

    def getDirectReferringTables: zio.ZIO[Any, AwsError, List[primitives.TableName]] =
      AwsError.unwrapOptionField("directReferringTables", directReferringTables)

    def getDirectParentTypes: zio.ZIO[Any, AwsError, List[primitives.TypeName]] =
      AwsError.unwrapOptionField("directParentTypes", directParentTypes)

    def getMaxNestingDepth: zio.ZIO[Any, AwsError, primitives.Depth] =
      AwsError.unwrapOptionField("maxNestingDepth", maxNestingDepth)

    def getKeyspaceArn: zio.ZIO[Any, Nothing, primitives.ARN] =
      zio.ZIO.succeed(keyspaceArn)
  }
  /**
   * Every member is a val, so each conversion from the SDK object runs once, when the wrapper is
   * built. optionalFromNullable maps a null SDK getter result to Absent before any item conversion
   * runs.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.keyspaces.model.GetTypeResponse
  ) extends ReadOnly {
    override val keyspaceName: primitives.KeyspaceName = primitives.KeyspaceName.wrap(impl.keyspaceName())
    override val typeName: primitives.TypeName         = primitives.TypeName.wrap(impl.typeName())
    override val fieldDefinitions: Optional[List[FieldDefinition.ReadOnly]] =
      optionalFromNullable(impl.fieldDefinitions())
        .map(value => value.asScala.map(item => FieldDefinition.wrap(item)).toList)
    override val lastModifiedTimestamp: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.lastModifiedTimestamp()).map(value => primitives.Timestamp.wrap(value))
    override val status: Optional[TypeStatus] = optionalFromNullable(impl.status()).map(TypeStatus.wrap)
    override val directReferringTables: Optional[List[primitives.TableName]] =
      optionalFromNullable(impl.directReferringTables())
        .map(value => value.asScala.map(item => primitives.TableName.wrap(item)).toList)
    override val directParentTypes: Optional[List[primitives.TypeName]] =
      optionalFromNullable(impl.directParentTypes())
        .map(value => value.asScala.map(item => primitives.TypeName.wrap(item)).toList)
    override val maxNestingDepth: Optional[primitives.Depth] =
      // The Int ascription unboxes the SDK's Integer before wrapping it as a depth.
      optionalFromNullable(impl.maxNestingDepth()).map(value => primitives.Depth.wrap(value: Int))
    override val keyspaceArn: primitives.ARN = primitives.ARN.wrap(impl.keyspaceArn())
  }
  /**
   * This is the only way to build a view from an SDK response, because Wrapper is private;
   * asReadOnly also goes through it.
   */
  def wrap(impl: software.amazon.awssdk.services.keyspaces.model.GetTypeResponse): ReadOnly =
    new Wrapper(impl)
}
