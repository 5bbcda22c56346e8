/*
 * Jackson-mapped record of one payment transaction, with builder, accessors and constructors
 * generated by Lombok; reference, amount, account, description and timestamp are required,
 * counterparty and virtual-account details optional.
 */
package vn.payos.model.v2.paymentRequests;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Transaction {
  @JsonProperty("reference")
  @NonNull
  private String reference;

  @JsonProperty("amount")
  @NonNull
  private Long amount;

  @JsonProperty("accountNumber")
  @NonNull
  private String accountNumber;

  @JsonProperty("description")
  @NonNull
  private String description;

  /**
   * Kept as a String, so no date format is checked or parsed here.
   */
  @JsonProperty("transactionDateTime")
  @NonNull
  private String transactionDateTime;

  /**
   * Optional fields below carry no null check and may stay null.
   */
  @JsonProperty("virtualAccountName")
  private String virtualAccountName;

  @JsonProperty("virtualAccountNumber")
  private String virtualAccountNumber;

  @JsonProperty("counterAccountBankId")
  private String counterAccountBankId;

  @JsonProperty("counterAccountBankName")
  private String counterAccountBankName;

  @JsonProperty("counterAccountName")
  private String counterAccountName;

  @JsonProperty("counterAccountNumber")
  private String counterAccountNumber;
}
