package vn.payos.core;

import java.util.List;
import java.util.function.IntFunction;

import lombok.RequiredArgsConstructor;

/** One page of a list; the next page comes from the same list call at the next offset. */
@RequiredArgsConstructor
public class Page<T> {
    private final PageableResponse<T> response;
    private final IntFunction<Page<T>> fetchAtOffset;

    public List<T> getItems() {
        return response.getItems();
    }

    public Pagination getPagination() {
        return response.getPagination();
    }

    public boolean hasNextPage() {
        // A null hasMore counts as no next page.
        return Boolean.TRUE.equals(getPagination().getHasMore());
    }

    public Page<T> getNextPage() {
        // Offset 20 with count 10 fetches offset 30. A null offset or count throws
        // NullPointerException.
        return fetchAtOffset.apply(getPagination().getOffset() + getPagination().getCount());
    }
}
