/*
 * Paging fields of a list answer, read by Page: the next offset is offset plus count, and hasMore
 * tells whether to go on.
 */
package vn.payos.core;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Pagination {
  @JsonProperty("limit")
  private Integer limit;

  @JsonProperty("offset")
  private Integer offset;

  @JsonProperty("total")
  private Integer total;

  @JsonProperty("count")
  private Integer count;

  @JsonProperty("hasMore")
  private Boolean hasMore;
}
