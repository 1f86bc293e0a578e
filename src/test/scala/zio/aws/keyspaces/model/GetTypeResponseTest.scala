/*
 * JUnit checks of the GetTypeResponse model against the SDK type. They test that buildAwsValue
 * sets only Present optional fields, that wrap maps SDK values (including empty lists and unknown
 * statuses) to Optional and TypeStatus, that asReadOnly and asEditable round-trip, and that
 * getters fail with a named AwsError on absent fields. The required fixture sets only the three
 * mandatory fields, and full adds every optional one.
 */
package zio.aws.keyspaces.model

import java.time.Instant
import org.junit.Assert._
import org.junit.Test
import software.amazon.awssdk.services.keyspaces.model.{
  FieldDefinition => SdkFieldDefinition,
  GetTypeResponse => SdkGetTypeResponse,
  TypeStatus => SdkTypeStatus
}
import zio.{ Exit, Runtime, Unsafe, ZIO }
import zio.aws.core.AwsError
import zio.prelude.data.Optional

class GetTypeResponseTest {
  private val arn = "arn:aws:cassandra:us-east-1:111122223333:/keyspace/shop/"
  private val required =
    GetTypeResponse(primitives.KeyspaceName.wrap("shop"), primitives.TypeName.wrap("address"), keyspaceArn = primitives.ARN.wrap(arn))
  private val full = required.copy(
    fieldDefinitions = Optional.Present(
      List(FieldDefinition(primitives.GenericString.wrap("street"), primitives.GenericString.wrap("text")))
    ),
    lastModifiedTimestamp = Optional.Present(primitives.Timestamp.wrap(Instant.ofEpochSecond(1700000000L))),
    status = Optional.Present(TypeStatus.ACTIVE),
    directReferringTables = Optional.Present(List(primitives.TableName.wrap("customers"))),
    directParentTypes = Optional.Present(List(primitives.TypeName.wrap("person"))),
    maxNestingDepth = Optional.Present(primitives.Depth.wrap(2))
  )
  /**
   * A def rather than a val, since SDK builders are mutable: each use gets a fresh builder that it
   * can add to without changing the others.
   */
  private def requiredSdk = SdkGetTypeResponse.builder().keyspaceName("shop").typeName("address").keyspaceArn(arn)

  /**
   * Runs the effect synchronously on the default runtime and returns its Exit, so tests can
   * compare success and failure with assertEquals.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Exit[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect))

  @Test def buildAwsValueSetsPresentFieldsOnly(): Unit = {
    val expected = requiredSdk
      .fieldDefinitions(SdkFieldDefinition.builder().name("street").`type`("text").build())
      .lastModifiedTimestamp(Instant.ofEpochSecond(1700000000L))
      .status(SdkTypeStatus.ACTIVE)
      .directReferringTables("customers")
      .directParentTypes("person")
      .maxNestingDepth(2)
      .build()
    assertEquals(expected, full.buildAwsValue())
    val bare = required.buildAwsValue()
    assertEquals(requiredSdk.build(), bare)
    // An unset list field in the SDK is an auto-construct list rather than null, so
    // hasFieldDefinitions reports false, while unset scalars read back as null.
    assertFalse(bare.hasFieldDefinitions())
    assertNull(bare.status())
    assertNull(bare.maxNestingDepth())
  }

  @Test def wrapReadsSdkValues(): Unit = {
    // An explicit empty list is not the auto-construct one, so it must wrap to Present(Nil), not
    // Absent. The status string PAUSED, unknown to the SDK enum, must wrap to
    // UNKNOWN_TO_SDK_VERSION.
    val sdk = requiredSdk.fieldDefinitions(java.util.Collections.emptyList[SdkFieldDefinition]()).status("PAUSED").maxNestingDepth(3).build()
    val wrapped = GetTypeResponse.wrap(sdk)
    assertEquals("address", wrapped.typeName)
    assertEquals(Optional.Present(Nil), wrapped.fieldDefinitions)
    assertEquals(Optional.Absent, wrapped.directParentTypes)
    assertEquals(Optional.Absent, wrapped.lastModifiedTimestamp)
    assertEquals(Optional.Present(TypeStatus.UNKNOWN_TO_SDK_VERSION), wrapped.status)
    assertEquals(Optional.Present(3), wrapped.maxNestingDepth)
  }

  @Test def asReadOnlyAsEditableRoundTrips(): Unit = {
    assertEquals(full, full.asReadOnly.asEditable)
    assertEquals(required, required.asReadOnly.asEditable)
  }

  @Test def gettersGiveValuesOrNameTheAbsentField(): Unit = {
    assertEquals(Exit.succeed(arn), run(required.asReadOnly.getKeyspaceArn))
    assertEquals(Exit.succeed(TypeStatus.ACTIVE), run(full.asReadOnly.getStatus))
    assertEquals(Exit.fail(AwsError("Field maxNestingDepth is absent")), run(required.asReadOnly.getMaxNestingDepth))
  }
}
