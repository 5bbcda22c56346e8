package vn.payos.core;

import java.util.List;

/** A list answer that pages: its items and where they stand. */
public interface PageableResponse<T> {
    /**
     * Page reads its items here. getNextPage needs offset and count to be set.
     */
    List<T> getItems();

    Pagination getPagination();
}
