package app.gallatro.reader.data.source.local.db;

import android.content.Context;

import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDaoImpl;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookPageDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookPageDaoImpl;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookTagDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookTagDaoImpl;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDaoAdapter;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDaoBase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDaoImpl;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackPageMetadataDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackPageMetadataDaoImpl;
import app.gallatro.reader.data.source.local.db.comicrack.TaggedComicBookDao;
import app.gallatro.reader.data.source.local.db.comicrack.TaggedComicBookDaoImpl;

import e.v.n;
import e.v.r;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO is created lazily on first request and then reused. The fields are volatile so that the
 * unlocked first check in each getter sees a fully assigned reference.
 */
public final class ComicDatabase_Impl extends ComicDatabase {
    public volatile ComicBookDao comicBookDao;
    public volatile ComicBookPageDao comicBookPageDao;
    public volatile ComicRackMetadataDao comicRackMetadataDao;
    public volatile ComicRackMetadataDaoBase comicRackPageMetadataDao;
    public volatile ComicRackPageMetadataDao comicTagDao;
    public volatile ComicBookTagDao taggedComicBookDao;
    public volatile TaggedComicBookDao comicPageObjectDao;

    // Builds the open helper for the given configuration.
    @Override
    public e.x.a.c f(e.v.h_2 configuration) {
        // The two hash strings passed after this callback are checked against the hash stored in
        // room_master_table. The first must stay identical to the string inserted at line 66.
        e.v.r readyCallback = new e.v.r(configuration, new r.a(1) {
            // Creates every table and index of the current schema.
            @Override // e.v.r.a
            public void a(e.x.a.b_2 _db) {
                // When action_time is left out, it defaults to the current Unix time in seconds.
                // For example, a row inserted at 1970-01-01 00:01:40 UTC would get 100.
                _db.t("CREATE TABLE IF NOT EXISTS `comic_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_path` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_hash` BLOB NOT NULL, `display_name` TEXT NOT NULL, `cover_position` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `action_time` INTEGER NOT NULL DEFAULT (strftime('%s', 'now')), `read_position` INTEGER NOT NULL)");
                // The file_hash and file_size pair is unique, so the same file content can be
                // stored only once even under a different path. idx_file_path separately makes
                // each path unique. An insert that breaks either rule fails unless the DAO picks a
                // conflict strategy.
                _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `idx_file` ON `comic_book` (`file_hash`, `file_size`)");
                _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `idx_file_path` ON `comic_book` (`file_path`)");
                // The cascades form a chain. Deleting a comic_book row removes its pages, and
                // those remove their comic_page_object rows (60), which in turn remove their
                // comic_page_object_text rows (62). Deleting a book also removes its metadata,
                // whose pages go with it (55), and its tag links (58).
                _db.t("CREATE TABLE IF NOT EXISTS `comic_book_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `comic_book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `idx_book_id_position` ON `comic_book_page` (`book_id`, `position`)");
                _db.t("CREATE TABLE IF NOT EXISTS `comic_rack_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `title` TEXT DEFAULT NULL, `series` TEXT DEFAULT NULL, `summary` TEXT DEFAULT NULL, `number` INTEGER DEFAULT NULL, `count` INTEGER DEFAULT NULL, `volume` INTEGER DEFAULT NULL, `page_count` INTEGER DEFAULT NULL, `year` INTEGER DEFAULT NULL, `month` INTEGER DEFAULT NULL, `day` INTEGER DEFAULT NULL, `publisher` TEXT DEFAULT NULL, `writer` TEXT DEFAULT NULL, `penciller` TEXT DEFAULT NULL, `inker` TEXT DEFAULT NULL, `colorist` TEXT DEFAULT NULL, `letterer` TEXT DEFAULT NULL, `cover_artist` TEXT DEFAULT NULL, `editor` TEXT DEFAULT NULL, `imprint` TEXT DEFAULT NULL, `genre` TEXT DEFAULT NULL, `format` TEXT DEFAULT NULL, `age_rating` TEXT DEFAULT NULL, `teams` TEXT DEFAULT NULL, `locations` TEXT DEFAULT NULL, `story_arc` TEXT DEFAULT NULL, `series_group` TEXT DEFAULT NULL, `black_white` INTEGER DEFAULT NULL, `manga` INTEGER DEFAULT NULL, `characters` TEXT DEFAULT NULL, `web` TEXT DEFAULT NULL, `notes` TEXT DEFAULT NULL, `language` TEXT DEFAULT NULL, FOREIGN KEY(`book_id`) REFERENCES `comic_book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `idx_book_id` ON `comic_rack_metadata` (`book_id`)");
                _db.t("CREATE TABLE IF NOT EXISTS `comic_rack_metadata_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metadata_id` INTEGER NOT NULL, `position` INTEGER DEFAULT NULL, `type` TEXT DEFAULT NULL, `size` INTEGER DEFAULT NULL, `width` INTEGER DEFAULT NULL, `height` INTEGER DEFAULT NULL, FOREIGN KEY(`metadata_id`) REFERENCES `comic_rack_metadata`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // position may be NULL here, and SQLite treats NULLs as distinct in a unique
                // index. Several pages of one metadata row may therefore have a NULL position, but
                // two pages can never share the same non-NULL position.
                _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `idx_metadata_id_position` ON `comic_rack_metadata_page` (`metadata_id`, `position`)");
                _db.t("CREATE TABLE IF NOT EXISTS `comic_book_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                // The composite primary key stops the same tag from being linked to a book twice.
                // Because the key starts with book_id, lookups by tag alone get their own index on
                // the next line.
                _db.t("CREATE TABLE IF NOT EXISTS `tagged_comic_book` (`book_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `comic_book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tag_id`) REFERENCES `comic_book_tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.t("CREATE INDEX IF NOT EXISTS `index_tagged_comic_book_tag_id` ON `tagged_comic_book` (`tag_id`)");
                // model_id defaults to 0 when an insert leaves it out. The same rule applies to
                // comic_page_object_text (62).
                _db.t("CREATE TABLE IF NOT EXISTS `comic_page_object` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_id` INTEGER NOT NULL, `model_id` INTEGER NOT NULL DEFAULT 0, `class_id` INTEGER NOT NULL, `probability` REAL NOT NULL, `y_min` REAL NOT NULL, `x_min` REAL NOT NULL, `y_max` REAL NOT NULL, `x_max` REAL NOT NULL, FOREIGN KEY(`page_id`) REFERENCES `comic_book_page`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.t("CREATE INDEX IF NOT EXISTS `idx_page_id` ON `comic_page_object` (`page_id`)");
                _db.t("CREATE TABLE IF NOT EXISTS `comic_page_object_text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_id` INTEGER NOT NULL, `model_id` INTEGER NOT NULL DEFAULT 0, `language` TEXT NOT NULL, `text` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`object_id`) REFERENCES `comic_page_object`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Each detected object holds at most one text row per language.
                _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `idx_obj_lang` ON `comic_page_object_text` (`object_id`, `language`)");
                _db.t("CREATE INDEX IF NOT EXISTS `index_comic_page_object_text_object_id` ON `comic_page_object_text` (`object_id`)");
                _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row in this table. The stored
                // hash must be the same string as the first hash passed to the open helper below.
                // Any change to the CREATE statements needs both places updated together.
                _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '576a67607dbdc27dec2db03dbf142b8d')");
            }

            // Drops every table.
            @Override // e.v.r.a
            public void b(e.x.a.b_2 _db) {
                // Every table created above is dropped here. A new table must be added to this
                // list, or it will survive a destructive reset.
                _db.t("DROP TABLE IF EXISTS `comic_book`");
                _db.t("DROP TABLE IF EXISTS `comic_book_page`");
                _db.t("DROP TABLE IF EXISTS `comic_rack_metadata`");
                _db.t("DROP TABLE IF EXISTS `comic_rack_metadata_page`");
                _db.t("DROP TABLE IF EXISTS `comic_book_tag`");
                _db.t("DROP TABLE IF EXISTS `tagged_comic_book`");
                _db.t("DROP TABLE IF EXISTS `comic_page_object`");
                _db.t("DROP TABLE IF EXISTS `comic_page_object_text`");
                // The callback list may be null, so it is checked first. Each registered callback
                // is only touched here and given no work.
                if (ComicDatabase_Impl.this.h != null) {
                    int _size = ComicDatabase_Impl.this.h.size();
                    for (int i = 0; i < _size; i++) {
                        ComicDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            // Called after the tables were created.
            @Override // e.v.r.a
            public void c(e.x.a.b_2 _db) {
                // As in the drop path, registered callbacks are only touched after creation.
                if (ComicDatabase_Impl.this.h != null) {
                    int _size = ComicDatabase_Impl.this.h.size();
                    for (int i = 0; i < _size; i++) {
                        ComicDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            // Called when the database is opened; enables foreign keys and notifies the callbacks.
            @Override // e.v.r.a
            public void d(e.x.a.b_2 _db) {
                // The connection is stored before any callback runs, so code reached from the
                // callbacks below already sees the open database.
                ComicDatabase_Impl.this.a_4 = _db;
                // SQLite leaves foreign key enforcement off on each new connection, so it is
                // switched on here on every open. Without it, none of the ON DELETE CASCADE
                // clauses in the schema would run, and deleting a book would leave orphan pages,
                // metadata, tag links, objects and texts behind.
                _db.t("PRAGMA foreign_keys = ON");
                ComicDatabase_Impl.this.l(_db);
                // Open callbacks run after foreign keys are enabled, so they already see the
                // enforced constraints.
                if (ComicDatabase_Impl.this.h != null) {
                    int _size = ComicDatabase_Impl.this.h.size();
                    for (int i = 0; i < _size; i++) {
                        ComicDatabase_Impl.this.h.get(i).a(_db);
                    }
                }
            }

            // Runs before migrations.
            @Override // e.v.r.a
            public void e(e.x.a.b_2 _db) {
            }

            // Runs after migrations.
            @Override // e.v.r.a
            public void f(e.x.a.b_2 _db) {
                e.v.y.b_2.a(_db);
            }

            // Checks that the existing tables match the expected schema.
            @Override // e.v.r.a
            public r.b_2 g(e.x.a.b_2 _db) {
                // Each expected column here must mirror the CREATE statement above, including the
                // exact default text such as "(strftime('%s', 'now'))" or "NULL". Any difference
                // makes validation fail. The fourth argument is the column's position within the
                // primary key, and 0 means the column is not part of the key.
                HashMap<String, e.v.y.d.a> _columnsComicBook = new HashMap<>(9);
                _columnsComicBook.put("id", new e.v.y.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsComicBook.put("file_path", new e.v.y.d.a("file_path", "TEXT", true, 0, null, 1));
                _columnsComicBook.put("file_size", new e.v.y.d.a("file_size", "INTEGER", true, 0, null, 1));
                _columnsComicBook.put("file_hash", new e.v.y.d.a("file_hash", "BLOB", true, 0, null, 1));
                _columnsComicBook.put("display_name", new e.v.y.d.a("display_name", "TEXT", true, 0, null, 1));
                _columnsComicBook.put("cover_position", new e.v.y.d.a("cover_position", "INTEGER", true, 0, null, 1));
                _columnsComicBook.put("direction", new e.v.y.d.a("direction", "INTEGER", true, 0, null, 1));
                _columnsComicBook.put("action_time", new e.v.y.d.a("action_time", "INTEGER", true, 0, "(strftime('%s', 'now'))", 1));
                _columnsComicBook.put("read_position", new e.v.y.d.a("read_position", "INTEGER", true, 0, null, 1));
                HashSet<e.v.y.d.b_2> _foreignKeysComicBook = new HashSet<>(0);
                HashSet<e.v.y.d.d_2> _indicesComicBook = new HashSet<>(2);
                _indicesComicBook.add(new e.v.y.d.d_2("idx_file", true, Arrays.asList("file_hash", "file_size")));
                _indicesComicBook.add(new e.v.y.d.d_2("idx_file_path", true, Arrays.asList("file_path")));
                e.v.y.d _infoComicBook = new e.v.y.d("comic_book", _columnsComicBook, _foreignKeysComicBook, _indicesComicBook);
                e.v.y.d _existingComicBook = e.v.y.d.a(_db, "comic_book");
                // Validation stops at the first table that differs and reports the expected and
                // found descriptions side by side. Tables later in the order are not checked once
                // one fails.
                if (!_infoComicBook.equals(_existingComicBook)) {
                    return new r.b_2(false, "comic_book(app.gallatro.reader.data.entity.ComicBook).\n Expected:\n" + _infoComicBook + "\n Found:\n" + _existingComicBook);
                }
                HashMap<String, e.v.y.d.a> _columnsComicBookPage = new HashMap<>(6);
                _columnsComicBookPage.put("id", new e.v.y.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsComicBookPage.put("book_id", new e.v.y.d.a("book_id", "INTEGER", true, 0, null, 1));
                _columnsComicBookPage.put("position", new e.v.y.d.a("position", "INTEGER", true, 0, null, 1));
                _columnsComicBookPage.put("name", new e.v.y.d.a("name", "TEXT", true, 0, null, 1));
                _columnsComicBookPage.put("width", new e.v.y.d.a("width", "INTEGER", true, 0, null, 1));
                _columnsComicBookPage.put("height", new e.v.y.d.a("height", "INTEGER", true, 0, null, 1));
                HashSet<e.v.y.d.b_2> _foreignKeysComicBookPage = new HashSet<>(1);
                _foreignKeysComicBookPage.add(new e.v.y.d.b_2("comic_book", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
                HashSet<e.v.y.d.d_2> _indicesComicBookPage = new HashSet<>(1);
                _indicesComicBookPage.add(new e.v.y.d.d_2("idx_book_id_position", true, Arrays.asList("book_id", "position")));
                e.v.y.d _infoComicBookPage = new e.v.y.d("comic_book_page", _columnsComicBookPage, _foreignKeysComicBookPage, _indicesComicBookPage);
                e.v.y.d _existingComicBookPage = e.v.y.d.a(_db, "comic_book_page");
                if (!_infoComicBookPage.equals(_existingComicBookPage)) {
                    return new r.b_2(false, "comic_book_page(app.gallatro.reader.data.entity.ComicBookPage).\n Expected:\n" + _infoComicBookPage + "\n Found:\n" + _existingComicBookPage);
                }
                HashMap<String, e.v.y.d.a> _columnsComicRackMetadata = new HashMap<>(34);
                _columnsComicRackMetadata.put("id", new e.v.y.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsComicRackMetadata.put("book_id", new e.v.y.d.a("book_id", "INTEGER", true, 0, null, 1));
                _columnsComicRackMetadata.put("title", new e.v.y.d.a("title", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("series", new e.v.y.d.a("series", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("summary", new e.v.y.d.a("summary", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("number", new e.v.y.d.a("number", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("count", new e.v.y.d.a("count", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("volume", new e.v.y.d.a("volume", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("page_count", new e.v.y.d.a("page_count", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("year", new e.v.y.d.a("year", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("month", new e.v.y.d.a("month", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("day", new e.v.y.d.a("day", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("publisher", new e.v.y.d.a("publisher", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("writer", new e.v.y.d.a("writer", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("penciller", new e.v.y.d.a("penciller", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("inker", new e.v.y.d.a("inker", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("colorist", new e.v.y.d.a("colorist", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("letterer", new e.v.y.d.a("letterer", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("cover_artist", new e.v.y.d.a("cover_artist", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("editor", new e.v.y.d.a("editor", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("imprint", new e.v.y.d.a("imprint", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("genre", new e.v.y.d.a("genre", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("format", new e.v.y.d.a("format", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("age_rating", new e.v.y.d.a("age_rating", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("teams", new e.v.y.d.a("teams", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("locations", new e.v.y.d.a("locations", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("story_arc", new e.v.y.d.a("story_arc", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("series_group", new e.v.y.d.a("series_group", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("black_white", new e.v.y.d.a("black_white", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("manga", new e.v.y.d.a("manga", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("characters", new e.v.y.d.a("characters", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("web", new e.v.y.d.a("web", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("notes", new e.v.y.d.a("notes", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("language", new e.v.y.d.a("language", "TEXT", false, 0, "NULL", 1));
                HashSet<e.v.y.d.b_2> _foreignKeysComicRackMetadata = new HashSet<>(1);
                _foreignKeysComicRackMetadata.add(new e.v.y.d.b_2("comic_book", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
                HashSet<e.v.y.d.d_2> _indicesComicRackMetadata = new HashSet<>(1);
                _indicesComicRackMetadata.add(new e.v.y.d.d_2("idx_book_id", true, Arrays.asList("book_id")));
                e.v.y.d _infoComicRackMetadata = new e.v.y.d("comic_rack_metadata", _columnsComicRackMetadata, _foreignKeysComicRackMetadata, _indicesComicRackMetadata);
                e.v.y.d _existingComicRackMetadata = e.v.y.d.a(_db, "comic_rack_metadata");
                if (!_infoComicRackMetadata.equals(_existingComicRackMetadata)) {
                    return new r.b_2(false, "comic_rack_metadata(app.gallatro.reader.data.entity.ComicRackMetadata).\n Expected:\n" + _infoComicRackMetadata + "\n Found:\n" + _existingComicRackMetadata);
                }
                HashMap<String, e.v.y.d.a> _columnsComicRackMetadataPage = new HashMap<>(7);
                _columnsComicRackMetadataPage.put("id", new e.v.y.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsComicRackMetadataPage.put("metadata_id", new e.v.y.d.a("metadata_id", "INTEGER", true, 0, null, 1));
                _columnsComicRackMetadataPage.put("position", new e.v.y.d.a("position", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("type", new e.v.y.d.a("type", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("size", new e.v.y.d.a("size", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("width", new e.v.y.d.a("width", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("height", new e.v.y.d.a("height", "INTEGER", false, 0, "NULL", 1));
                HashSet<e.v.y.d.b_2> _foreignKeysComicRackMetadataPage = new HashSet<>(1);
                _foreignKeysComicRackMetadataPage.add(new e.v.y.d.b_2("comic_rack_metadata", "CASCADE", "NO ACTION", Arrays.asList("metadata_id"), Arrays.asList("id")));
                HashSet<e.v.y.d.d_2> _indicesComicRackMetadataPage = new HashSet<>(1);
                _indicesComicRackMetadataPage.add(new e.v.y.d.d_2("idx_metadata_id_position", true, Arrays.asList("metadata_id", "position")));
                e.v.y.d _infoComicRackMetadataPage = new e.v.y.d("comic_rack_metadata_page", _columnsComicRackMetadataPage, _foreignKeysComicRackMetadataPage, _indicesComicRackMetadataPage);
                e.v.y.d _existingComicRackMetadataPage = e.v.y.d.a(_db, "comic_rack_metadata_page");
                if (!_infoComicRackMetadataPage.equals(_existingComicRackMetadataPage)) {
                    return new r.b_2(false, "comic_rack_metadata_page(app.gallatro.reader.data.entity.ComicRackPageMetadata).\n Expected:\n" + _infoComicRackMetadataPage + "\n Found:\n" + _existingComicRackMetadataPage);
                }
                HashMap<String, e.v.y.d.a> _columnsComicBookTag = new HashMap<>(3);
                _columnsComicBookTag.put("id", new e.v.y.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsComicBookTag.put("name", new e.v.y.d.a("name", "TEXT", true, 0, null, 1));
                _columnsComicBookTag.put("type", new e.v.y.d.a("type", "INTEGER", true, 0, null, 1));
                HashSet<e.v.y.d.b_2> _foreignKeysComicBookTag = new HashSet<>(0);
                HashSet<e.v.y.d.d_2> _indicesComicBookTag = new HashSet<>(0);
                e.v.y.d _infoComicBookTag = new e.v.y.d("comic_book_tag", _columnsComicBookTag, _foreignKeysComicBookTag, _indicesComicBookTag);
                e.v.y.d _existingComicBookTag = e.v.y.d.a(_db, "comic_book_tag");
                if (!_infoComicBookTag.equals(_existingComicBookTag)) {
                    return new r.b_2(false, "comic_book_tag(app.gallatro.reader.data.entity.ComicTag).\n Expected:\n" + _infoComicBookTag + "\n Found:\n" + _existingComicBookTag);
                }
                HashMap<String, e.v.y.d.a> _columnsTaggedComicBook = new HashMap<>(2);
                // Positions 1 and 2 record the order of the composite primary key (book_id,
                // tag_id). Swapping them would no longer match the table.
                _columnsTaggedComicBook.put("book_id", new e.v.y.d.a("book_id", "INTEGER", true, 1, null, 1));
                _columnsTaggedComicBook.put("tag_id", new e.v.y.d.a("tag_id", "INTEGER", true, 2, null, 1));
                HashSet<e.v.y.d.b_2> _foreignKeysTaggedComicBook = new HashSet<>(2);
                _foreignKeysTaggedComicBook.add(new e.v.y.d.b_2("comic_book", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
                _foreignKeysTaggedComicBook.add(new e.v.y.d.b_2("comic_book_tag", "CASCADE", "NO ACTION", Arrays.asList("tag_id"), Arrays.asList("id")));
                HashSet<e.v.y.d.d_2> _indicesTaggedComicBook = new HashSet<>(1);
                _indicesTaggedComicBook.add(new e.v.y.d.d_2("index_tagged_comic_book_tag_id", false, Arrays.asList("tag_id")));
                e.v.y.d _infoTaggedComicBook = new e.v.y.d("tagged_comic_book", _columnsTaggedComicBook, _foreignKeysTaggedComicBook, _indicesTaggedComicBook);
                e.v.y.d _existingTaggedComicBook = e.v.y.d.a(_db, "tagged_comic_book");
                if (!_infoTaggedComicBook.equals(_existingTaggedComicBook)) {
                    return new r.b_2(false, "tagged_comic_book(app.gallatro.reader.data.source.local.db.entity.TaggedComicBook).\n Expected:\n" + _infoTaggedComicBook + "\n Found:\n" + _existingTaggedComicBook);
                }
                HashMap<String, e.v.y.d.a> _columnsComicPageObject = new HashMap<>(9);
                _columnsComicPageObject.put("id", new e.v.y.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsComicPageObject.put("page_id", new e.v.y.d.a("page_id", "INTEGER", true, 0, null, 1));
                _columnsComicPageObject.put("model_id", new e.v.y.d.a("model_id", "INTEGER", true, 0, "0", 1));
                _columnsComicPageObject.put("class_id", new e.v.y.d.a("class_id", "INTEGER", true, 0, null, 1));
                _columnsComicPageObject.put("probability", new e.v.y.d.a("probability", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("y_min", new e.v.y.d.a("y_min", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("x_min", new e.v.y.d.a("x_min", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("y_max", new e.v.y.d.a("y_max", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("x_max", new e.v.y.d.a("x_max", "REAL", true, 0, null, 1));
                HashSet<e.v.y.d.b_2> _foreignKeysComicPageObject = new HashSet<>(1);
                _foreignKeysComicPageObject.add(new e.v.y.d.b_2("comic_book_page", "CASCADE", "NO ACTION", Arrays.asList("page_id"), Arrays.asList("id")));
                HashSet<e.v.y.d.d_2> _indicesComicPageObject = new HashSet<>(1);
                _indicesComicPageObject.add(new e.v.y.d.d_2("idx_page_id", false, Arrays.asList("page_id")));
                e.v.y.d _infoComicPageObject = new e.v.y.d("comic_page_object", _columnsComicPageObject, _foreignKeysComicPageObject, _indicesComicPageObject);
                e.v.y.d _existingComicPageObject = e.v.y.d.a(_db, "comic_page_object");
                if (!_infoComicPageObject.equals(_existingComicPageObject)) {
                    return new r.b_2(false, "comic_page_object(app.gallatro.reader.data.entity.ComicPageObject).\n Expected:\n" + _infoComicPageObject + "\n Found:\n" + _existingComicPageObject);
                }
                HashMap<String, e.v.y.d.a> _columnsComicPageObjectText = new HashMap<>(5);
                _columnsComicPageObjectText.put("id", new e.v.y.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsComicPageObjectText.put("object_id", new e.v.y.d.a("object_id", "INTEGER", true, 0, null, 1));
                _columnsComicPageObjectText.put("model_id", new e.v.y.d.a("model_id", "INTEGER", true, 0, "0", 1));
                _columnsComicPageObjectText.put("language", new e.v.y.d.a("language", "TEXT", true, 0, null, 1));
                _columnsComicPageObjectText.put("text", new e.v.y.d.a("text", "TEXT", true, 0, "''", 1));
                HashSet<e.v.y.d.b_2> _foreignKeysComicPageObjectText = new HashSet<>(1);
                _foreignKeysComicPageObjectText.add(new e.v.y.d.b_2("comic_page_object", "CASCADE", "NO ACTION", Arrays.asList("object_id"), Arrays.asList("id")));
                HashSet<e.v.y.d.d_2> _indicesComicPageObjectText = new HashSet<>(2);
                _indicesComicPageObjectText.add(new e.v.y.d.d_2("idx_obj_lang", true, Arrays.asList("object_id", "language")));
                _indicesComicPageObjectText.add(new e.v.y.d.d_2("index_comic_page_object_text_object_id", false, Arrays.asList("object_id")));
                e.v.y.d _infoComicPageObjectText = new e.v.y.d("comic_page_object_text", _columnsComicPageObjectText, _foreignKeysComicPageObjectText, _indicesComicPageObjectText);
                e.v.y.d _existingComicPageObjectText = e.v.y.d.a(_db, "comic_page_object_text");
                if (!_infoComicPageObjectText.equals(_existingComicPageObjectText)) {
                    return new r.b_2(false, "comic_page_object_text(app.gallatro.reader.data.source.local.db.entity.ComicPageObjectText).\n Expected:\n" + _infoComicPageObjectText + "\n Found:\n" + _existingComicPageObjectText);
                }
                // A success result is returned only after all eight tables have matched.
                return new r.b_2(true, null);
            }
        }, "576a67607dbdc27dec2db03dbf142b8d", "16147d7e466a2d365ef1e37dd1121b57");
        // A missing context is rejected before any helper is built. The database name may still be
        // null.
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        e.x.a.c.b_2 sqliteConfig = new e.x.a.c.b_2(context, name, readyCallback, false);
        // The helper is made by the factory carried in the configuration, not built directly.
        e.x.a.c sqliteOpenHelper = configuration.a.a(sqliteConfig);
        return sqliteOpenHelper;
    }

    // DAO classes mapped to the type converters each of them needs.
    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        // Every DAO maps to an empty list, so none of them needs a type converter.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Static read that only makes sure ComicBookDaoImpl is initialized.
        int unusedInitMarker = ComicBookDaoImpl.initMarker;
        _typeConvertersMap.put(ComicBookDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicBookPageDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicRackMetadataDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicRackMetadataDaoBase.class, Collections.emptyList());
        _typeConvertersMap.put(ComicRackPageMetadataDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicBookTagDao.class, Collections.emptyList());
        _typeConvertersMap.put(TaggedComicBookDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    // Invalidation tracker over all tables of the database.
    @Override
    public n e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only tables listed here are watched for changes. A table added to the schema must also
        // be added here, or observers never hear about writes to it. There are no shadow tables or
        // views.
        return new n(this, _shadowTablesMap, _viewTables, "comic_book", "comic_book_page", "comic_rack_metadata", "comic_rack_metadata_page", "comic_book_tag", "tagged_comic_book", "comic_page_object", "comic_page_object_text");
    }

    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicRackMetadataDao getComicRackMetadataDao() {
        ComicRackMetadataDao comicRackMetadataDao;
        // The fast path returns without locking once the DAO exists. The second check under the
        // lock keeps two threads that both saw null from creating two instances.
        if (this.comicRackMetadataDao != null) {
            return this.comicRackMetadataDao;
        }
        synchronized (this) {
            if (this.comicRackMetadataDao == null) {
                this.comicRackMetadataDao = new ComicRackMetadataDaoAdapter(this);
            }
            comicRackMetadataDao = this.comicRackMetadataDao;
        }
        return comicRackMetadataDao;
    }

    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicBookPageDao getComicBookPageDao() {
        ComicBookPageDao comicBookPageDao;
        // This uses the same double-checked lazy creation as the getter above.
        if (this.comicBookPageDao != null) {
            return this.comicBookPageDao;
        }
        synchronized (this) {
            if (this.comicBookPageDao == null) {
                this.comicBookPageDao = new ComicBookPageDaoImpl(this);
            }
            comicBookPageDao = this.comicBookPageDao;
        }
        return comicBookPageDao;
    }

    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicBookDao getComicBookDao() {
        ComicBookDao comicBookDao;
        // This uses the same double-checked lazy creation, so one instance is kept for this
        // database.
        if (this.comicBookDao != null) {
            return this.comicBookDao;
        }
        synchronized (this) {
            if (this.comicBookDao == null) {
                this.comicBookDao = new ComicBookDaoImpl(this);
            }
            comicBookDao = this.comicBookDao;
        }
        return comicBookDao;
    }

    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicRackMetadataDaoBase getComicRackPageMetadataDao() {
        ComicRackMetadataDaoBase comicRackMetadataDaoBase;
        // This uses the same double-checked lazy creation as the other getters.
        if (this.comicRackPageMetadataDao != null) {
            return this.comicRackPageMetadataDao;
        }
        synchronized (this) {
            if (this.comicRackPageMetadataDao == null) {
                this.comicRackPageMetadataDao = new ComicRackMetadataDaoImpl(this);
            }
            comicRackMetadataDaoBase = this.comicRackPageMetadataDao;
        }
        return comicRackMetadataDaoBase;
    }

    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicRackPageMetadataDao getComicTagDao() {
        ComicRackPageMetadataDao comicRackPageMetadataDao;
        // This uses the same double-checked lazy creation as the other getters.
        if (this.comicTagDao != null) {
            return this.comicTagDao;
        }
        synchronized (this) {
            if (this.comicTagDao == null) {
                this.comicTagDao = new ComicRackPageMetadataDaoImpl(this);
            }
            comicRackPageMetadataDao = this.comicTagDao;
        }
        return comicRackPageMetadataDao;
    }

    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicBookTagDao getTaggedComicBookDao() {
        ComicBookTagDao comicBookTagDao;
        // This uses the same double-checked lazy creation as the other getters.
        if (this.taggedComicBookDao != null) {
            return this.taggedComicBookDao;
        }
        synchronized (this) {
            if (this.taggedComicBookDao == null) {
                this.taggedComicBookDao = new ComicBookTagDaoImpl(this);
            }
            comicBookTagDao = this.taggedComicBookDao;
        }
        return comicBookTagDao;
    }

    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public TaggedComicBookDao getComicPageObjectDao() {
        TaggedComicBookDao taggedComicBookDao;
        // This uses the same double-checked lazy creation as the other getters.
        if (this.comicPageObjectDao != null) {
            return this.comicPageObjectDao;
        }
        synchronized (this) {
            if (this.comicPageObjectDao == null) {
                this.comicPageObjectDao = new TaggedComicBookDaoImpl(this);
            }
            taggedComicBookDao = this.comicPageObjectDao;
        }
        return taggedComicBookDao;
    }
}
