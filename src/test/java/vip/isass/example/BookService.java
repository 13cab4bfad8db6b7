/*
 * Book service whose IV1Service default methods run against the BookRepository returned by
 * getV1Repository.
 */
package vip.isass.example;

import org.springframework.stereotype.Service;

import vip.isass.core.repository.IRepository;
import vip.isass.core.web.IV1Service;

@Service
public class BookService implements IV1Service<Book, BookCriteria> {

    private final BookRepository repository;

    public BookService(BookRepository repository) {
        this.repository = repository;
    }

    @Override
    public IRepository<Book, BookCriteria> getV1Repository() {
        return repository;
    }
}
