/*
 * Wraps a blocking Page, and only getNextPage differs: it fetches the next page on the common pool
 * and wraps it again, so a chain of pages stays async.
 */
package vn.payos.core;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.RequiredArgsConstructor;

/** A Page whose next page arrives as a CompletableFuture. */
@RequiredArgsConstructor
public class PageAsync<T> {
    private final Page<T> page;

    public List<T> getItems() {
        return page.getItems();
    }

    public Pagination getPagination() {
        return page.getPagination();
    }

    public boolean hasNextPage() {
        return page.hasNextPage();
    }

    public CompletableFuture<PageAsync<T>> getNextPage() {
        return CompletableFuture.supplyAsync(() -> new PageAsync<>(page.getNextPage()));
    }
}
