/*
 * Binds the IV1Controller endpoints to the /books path, supplying BookService as the service they
 * work through.
 */
package vip.isass.example;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import vip.isass.core.web.IV1Controller;

@RestController
@RequestMapping("/books")
public class BookController implements IV1Controller<Book, BookCriteria, BookService> {

    private final BookService service;

    public BookController(BookService service) {
        this.service = service;
    }

    @Override
    public BookService getService() {
        return service;
    }
}
