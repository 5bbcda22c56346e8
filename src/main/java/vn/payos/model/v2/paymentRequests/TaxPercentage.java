/*
 * Tax rates a payment item may carry, each tied to a fixed integer.
 */
package vn.payos.model.v2.paymentRequests;

import com.fasterxml.jackson.annotation.JsonValue;

public enum TaxPercentage {
  MINUS_TWO(-2),
  MINUS_ONE(-1),
  ZERO(0),
  FIVE(5),
  TEN(10);

  @JsonValue
  private final int value;

  /**
   * Scans the five constants in order; any other number, such as 7, throws
   * IllegalArgumentException.
   */
  public static TaxPercentage fromValue(int value) {
    for (TaxPercentage item : values()) {
      if (item.value == value) {
        return item;
      }
    }
    throw new IllegalArgumentException("Invalid value: " + value);
  }

  public int getValue() {
    return value;
  }

  TaxPercentage(final int value) {
    this.value = value;
  }
}
