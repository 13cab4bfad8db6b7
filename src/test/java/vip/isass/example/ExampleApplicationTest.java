/*
 * Exercises the Book example end to end. Most tests send HTTP requests through MockMvc and read
 * the Resp JSON, while the later ones call BookService directly. Because each test's transaction
 * is rolled back, every test sees the seeded rows unchanged.
 */
package vip.isass.example;

import org.junit.jupiter.api.Test;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

import vip.isass.core.exception.AbsentException;

import static org.hamcrest.Matchers.startsWith;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

/**
 * 库里有 Dune、Emma、Ulysses 三本书，每个用例后回滚
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class ExampleApplicationTest {

    @Autowired
    MockMvc mvc;

    @Autowired
    BookService service;

    /**
     * Sends a JSON body with a JSON content type, which the endpoints that bind a request body
     * need.
     */
    ResultActions call(MockHttpServletRequestBuilder request, String json) throws Exception {
        return mvc.perform(request.contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * GETs the URL and asserts that the data field of the response equals the given value.
     */
    ResultActions data(String url, Object value) throws Exception {
        return mvc.perform(get(url)).andExpect(jsonPath("$.data").value(value));
    }

    /**
     * Builds criteria that match only on an exact name.
     */
    static BookCriteria name(String name) {
        BookCriteria criteria = new BookCriteria();
        criteria.setName(name);
        return criteria;
    }

    @Test
    void getById() throws Exception {
        mvc.perform(get("/books/2")).andExpect(jsonPath("$.data.name").value("Emma"));
        // A missing id is not an error here: the response keeps status 200 and carries no data.
        mvc.perform(get("/books/99")).andExpect(jsonPath("$.status").value(200)).andExpect(jsonPath("$.data").doesNotHaveJsonPath());
    }

    @Test
    void getByCriteria() throws Exception {
        // The name criterion decides the result: the path holds 1, yet Ulysses with id 3 comes
        // back.
        mvc.perform(get("/books/1?name=Ulysses")).andExpect(jsonPath("$.data.id").value(3));
    }

    @Test
    void findByCriteria() throws Exception {
        mvc.perform(get("/books?name=Emma")).andExpect(jsonPath("$.data.length()").value(1));
    }

    @Test
    void findPageByCriteria() throws Exception {
        // Three rows at two per page leave one row on page 2, while total still counts all three.
        mvc.perform(get("/books/page?pageNum=2&pageSize=2"))
            .andExpect(jsonPath("$.data.total").value(3))
            .andExpect(jsonPath("$.data.records.length()").value(1));
    }

    @Test
    void count() throws Exception {
        data("/books/count?name=Emma", 1);
        data("/books/count/all", 3);
    }

    @Test
    void isPresent() throws Exception {
        data("/books/present/2", true);
        data("/books/present?name=Nope", false);
    }

    @Test
    void add() throws Exception {
        // Adding returns non-empty data, and a blank name fails the NotBlank check with HTTP 400.
        call(post("/books"), "{\"name\":\"Kim\"}").andExpect(jsonPath("$.data").isNotEmpty());
        data("/books/count?name=Kim", 1);
        call(post("/books"), "{\"name\":\"\"}").andExpect(status().isBadRequest());
    }

    @Test
    void batchAdd() throws Exception {
        // Two inserted plus three seeded rows gives five.
        call(post("/books/batch"), "[{\"name\":\"A\"},{\"name\":\"B\"}]").andExpect(jsonPath("$.data").value(2));
        data("/books/count/all", 5);
    }

    @Test
    void update() throws Exception {
        // The plain update leaves unsent fields alone, so book 1 keeps its author, while the
        // all-columns update writes null into book 2's author. Both books are now named X, hence
        // the count of 2.
        call(put("/books"), "{\"id\":1,\"name\":\"X\"}").andExpect(jsonPath("$.data").value(true));
        call(put("/books/allColumns"), "{\"id\":2,\"name\":\"X\"}").andExpect(jsonPath("$.data").value(true));
        data("/books/count?name=X", 2);
        mvc.perform(get("/books/1")).andExpect(jsonPath("$.data.author").value("Herbert"));
        mvc.perform(get("/books/2")).andExpect(jsonPath("$.data.author").doesNotExist());
    }

    @Test
    void deleteByIds() throws Exception {
        // Both ids travel in one comma-separated path segment; deleting two of three rows leaves
        // one.
        mvc.perform(delete("/books/1,2")).andExpect(jsonPath("$.data").value(true));
        data("/books/count/all", 1);
    }

    @Test
    void mappedErrors() throws Exception {
        // PATCH is not supported and malformed JSON fails to parse; both are answered in the Resp
        // body with status 405 and 400, the latter carrying the parser's message.
        mvc.perform(patch("/books")).andExpect(jsonPath("$.status").value(405));
        call(post("/books"), "{bad").andExpect(jsonPath("$.status").value(400))
            .andExpect(jsonPath("$.message").value(startsWith("JSON parse error")));
    }

    /*----------- IV1Service 中没有接口直达的规则 -----------*/

    @Test
    void deleteById() {
        // A blank string id is rejected with IllegalArgumentException, while a real id deletes the
        // row so it is no longer present.
        assertThrows(IllegalArgumentException.class, () -> service.deleteById(" "));
        assertTrue(service.deleteById(1L));
        assertFalse(service.isPresentById(1L));
    }

    @Test
    void addIfAbsent() {
        Book book = new Book();
        book.setName("Kim");
        // The second call finds Kim already present and adds nothing, so the count stays 1.
        service.addIfAbsent(book, name("Kim"));
        service.addIfAbsent(book, name("Kim"));
        assertEquals(1, service.countByCriteria(name("Kim")));
    }

    @Test
    void exceptionWhenAbsentOrPresent() {
        Book book = new Book();
        book.setId(99L);
        book.setName("X");
        // Id 99 and the name Nope match no row, so the OrException and exceptionIfAbsent checks
        // throw AbsentException; Emma exists, so exceptionIfPresent throws IllegalStateException.
        assertThrows(AbsentException.class, () -> service.getByIdOrException(99L));
        assertThrows(AbsentException.class, () -> service.updateByIdOrException(book));
        assertThrows(AbsentException.class, () -> service.getByCriteriaOrException(name("Nope")));
        assertThrows(AbsentException.class, () -> service.exceptionIfAbsentByCriteria(name("Nope")));
        assertThrows(IllegalStateException.class, () -> service.exceptionIfPresentByCriteria(name("Emma")));
    }

    @Test
    void presentByColumn() {
        // Emma exists in the name column and Nope does not.
        assertTrue(service.isPresentByColumn("name", "Emma"));
        assertTrue(service.isAbsentByColumn("name", "Nope"));
    }
}
