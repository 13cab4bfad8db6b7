CREATE TABLE book (id BIGINT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(100), author VARCHAR(100));
INSERT INTO book (name, author) VALUES ('Dune', 'Herbert'), ('Emma', 'Austen'), ('Ulysses', 'Joyce');
