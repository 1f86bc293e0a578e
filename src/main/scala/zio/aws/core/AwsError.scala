package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of a model's getters. */
final case class AwsError(message: String)

object AwsError {
  /** Succeeds with the value when Present; fails with an AwsError naming the field when Absent. */
  def unwrapOptionField[T](name: String, value: Optional[T]): ZIO[Any, AwsError, T] =
    value.fold[ZIO[Any, AwsError, T]](ZIO.fail(AwsError(s"Field $name is absent")))(ZIO.succeed(_))
}
