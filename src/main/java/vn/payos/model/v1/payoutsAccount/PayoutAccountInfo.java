/*
 * The payout account's balance answer, mapped from the data of the balance call; balance is a Long
 * and currency a plain string.
 */
package vn.payos.model.v1.payoutsAccount;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PayoutAccountInfo {
  @JsonProperty("accountNumber")
  private String accountNumber;

  @JsonProperty("accountName")
  private String accountName;

  @JsonProperty("currency")
  private String currency;

  @JsonProperty("balance")
  private Long balance;
}
