/*
 * Mirrors the SDK's TypeStatus enum with one case object per constant; each keeps its SDK value in
 * unwrap for the way out, and wrap maps an SDK value back by matching on it.
 */
package zio.aws.keyspaces.model

import software.amazon.awssdk.services.keyspaces.model.{ TypeStatus => SdkTypeStatus }

/** The status of a user-defined type, mirroring the SDK enum. */
sealed abstract class TypeStatus(val unwrap: SdkTypeStatus)

object TypeStatus {
  /** A status that the SDK does not know. */
  case object UNKNOWN_TO_SDK_VERSION extends TypeStatus(SdkTypeStatus.UNKNOWN_TO_SDK_VERSION)
  case object ACTIVE                 extends TypeStatus(SdkTypeStatus.ACTIVE)
  case object CREATING               extends TypeStatus(SdkTypeStatus.CREATING)
  case object DELETING               extends TypeStatus(SdkTypeStatus.DELETING)
  case object RESTORING              extends TypeStatus(SdkTypeStatus.RESTORING)

  /**
   * A status string the SDK does not recognise arrives as UNKNOWN_TO_SDK_VERSION, as "PAUSED" does
   * in the tests, so it lands on that case rather than failing.
   */
  def wrap(value: SdkTypeStatus): TypeStatus =
    value match {
      case SdkTypeStatus.UNKNOWN_TO_SDK_VERSION => UNKNOWN_TO_SDK_VERSION
      case SdkTypeStatus.ACTIVE                 => ACTIVE
      case SdkTypeStatus.CREATING               => CREATING
      case SdkTypeStatus.DELETING               => DELETING
      case SdkTypeStatus.RESTORING              => RESTORING
    }
}
