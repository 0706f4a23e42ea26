/*
 * Builds the SQLite schema of the comic library on top of the Room library and hands out DAO
 * objects that are each created on first use. createOpenHelper wraps a RoomOpenHelper delegate
 * (schema version 1) whose hooks create, drop, open and validate eight data tables: books, their
 * pages, ComicRack metadata and its pages, tags, the book–tag join, page objects and their text.
 * It then asks the configuration's SQLite factory for the helper that will run those hooks. The
 * delegate's onOpen stores the open database in the inherited mDatabase field, turns on foreign
 * keys and starts the invalidation tracker, so the cascades and change notifications depend on
 * that call. clearAllTables empties the tables child-first in one transaction, and each getter
 * builds its DAO once under the instance lock and caches it in a volatile field.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The superclass ComicDatabase declares the DAO getters overridden below; the delegate and
 * clearAllTables also rely on the inherited mCallbacks, mDatabase and transaction methods.
 */
public final class ComicDatabase_Impl extends ComicDatabase {
    /**
     * Each field stays null until its getter first runs, is written only inside
     * synchronized(this), and is read without the lock on the fast path; volatile makes a fully
     * built DAO visible to other threads. Match fields to getters rather than to type names: for
     * example, comicTagDao holds the ComicRackPageMetadataDao returned by getComicTagDao, and
     * comicPageObjectDao holds the TaggedComicBookDao returned by getComicPageObjectDao.
     */
    public volatile ComicBookDao comicBookDao;
    public volatile ComicBookPageDao comicBookPageDao;
    public volatile ComicRackMetadataDao comicRackMetadataDao;
    public volatile ComicRackMetadataDaoBase comicRackPageMetadataDao;
    public volatile ComicRackPageMetadataDao comicTagDao;
    public volatile ComicBookTagDao taggedComicBookDao;
    public volatile TaggedComicBookDao comicPageObjectDao;

    // Builds the open helper for the given configuration.
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is constructed with version 1. The first string after it is the same value
        // that createAllTables writes into room_master_table, and RoomOpenHelper checks the stored
        // value against the two given strings when it opens a file, to detect a schema that
        // differs from this code.
        RoomOpenHelper readyCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // Creates every table and index of the current schema.
            @Override // e.v.r.a
            public void createAllTables(SupportSQLiteDatabase _db) {
                // action_time falls back to the current Unix time in seconds through
                // strftime('%s', 'now') when an insert leaves it out. AUTOINCREMENT keeps SQLite
                // from reusing the id of a deleted book.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_path` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `file_hash` BLOB NOT NULL, `display_name` TEXT NOT NULL, `cover_position` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `action_time` INTEGER NOT NULL DEFAULT (strftime('%s', 'now')), `read_position` INTEGER NOT NULL)");
                // The unique pair (file_hash, file_size) means identical content can be stored
                // only once, even under a different path; a second insert with the same hash and
                // size fails with a constraint error unless the statement's conflict clause says
                // otherwise.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_file` ON `comic_book` (`file_hash`, `file_size`)");
                // A separate unique index on file_path allows at most one row per path,
                // independently of the content check above.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_file_path` ON `comic_book` (`file_path`)");
                // Pages point at their book with ON DELETE CASCADE, so deleting a book removes its
                // pages, provided foreign keys are on (see onOpen).
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_book_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `comic_book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // A book can hold only one page at each position, so inserting position 3 twice
                // for book 7 fails.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_book_id_position` ON `comic_book_page` (`book_id`, `position`)");
                // Every descriptive column is nullable with DEFAULT NULL, so a metadata row needs
                // only book_id, and any field the source lacks simply stays NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_rack_metadata` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `title` TEXT DEFAULT NULL, `series` TEXT DEFAULT NULL, `summary` TEXT DEFAULT NULL, `number` INTEGER DEFAULT NULL, `count` INTEGER DEFAULT NULL, `volume` INTEGER DEFAULT NULL, `page_count` INTEGER DEFAULT NULL, `year` INTEGER DEFAULT NULL, `month` INTEGER DEFAULT NULL, `day` INTEGER DEFAULT NULL, `publisher` TEXT DEFAULT NULL, `writer` TEXT DEFAULT NULL, `penciller` TEXT DEFAULT NULL, `inker` TEXT DEFAULT NULL, `colorist` TEXT DEFAULT NULL, `letterer` TEXT DEFAULT NULL, `cover_artist` TEXT DEFAULT NULL, `editor` TEXT DEFAULT NULL, `imprint` TEXT DEFAULT NULL, `genre` TEXT DEFAULT NULL, `format` TEXT DEFAULT NULL, `age_rating` TEXT DEFAULT NULL, `teams` TEXT DEFAULT NULL, `locations` TEXT DEFAULT NULL, `story_arc` TEXT DEFAULT NULL, `series_group` TEXT DEFAULT NULL, `black_white` INTEGER DEFAULT NULL, `manga` INTEGER DEFAULT NULL, `characters` TEXT DEFAULT NULL, `web` TEXT DEFAULT NULL, `notes` TEXT DEFAULT NULL, `language` TEXT DEFAULT NULL, FOREIGN KEY(`book_id`) REFERENCES `comic_book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The unique index on book_id limits each book to at most one metadata row.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_book_id` ON `comic_rack_metadata` (`book_id`)");
                // Metadata pages cascade from their metadata row, which cascades from the book, so
                // deleting a book removes both levels.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_rack_metadata_page` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metadata_id` INTEGER NOT NULL, `position` INTEGER DEFAULT NULL, `type` TEXT DEFAULT NULL, `size` INTEGER DEFAULT NULL, `width` INTEGER DEFAULT NULL, `height` INTEGER DEFAULT NULL, FOREIGN KEY(`metadata_id`) REFERENCES `comic_rack_metadata`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // position is nullable, and SQLite treats NULLs as distinct in a unique index, so
                // several rows with NULL position can share one metadata_id while numbered
                // positions stay unique.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_metadata_id_position` ON `comic_rack_metadata_page` (`metadata_id`, `position`)");
                // No index covers name or type, so the schema itself allows two tags with the same
                // name and type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_book_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` INTEGER NOT NULL)");
                // The composite primary key (book_id, tag_id) stops the same tag from being
                // attached to a book twice, and a row disappears when either its book or its tag
                // is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tagged_comic_book` (`book_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`book_id`, `tag_id`), FOREIGN KEY(`book_id`) REFERENCES `comic_book`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tag_id`) REFERENCES `comic_book_tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The primary key index can serve lookups that start with book_id but not lookups
                // by tag_id alone; this index covers finding the books that carry a tag and
                // checking the cascade from comic_book_tag.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_tagged_comic_book_tag_id` ON `tagged_comic_book` (`tag_id`)");
                // Each object belongs to a page and cascades with it; model_id defaults to 0 when
                // an insert omits it, and the box is stored as four REAL columns in the order
                // y_min, x_min, y_max, x_max.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_page_object` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page_id` INTEGER NOT NULL, `model_id` INTEGER NOT NULL DEFAULT 0, `class_id` INTEGER NOT NULL, `probability` REAL NOT NULL, `y_min` REAL NOT NULL, `x_min` REAL NOT NULL, `y_max` REAL NOT NULL, `x_max` REAL NOT NULL, FOREIGN KEY(`page_id`) REFERENCES `comic_book_page`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // A non-unique index, because one page can hold many objects.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `idx_page_id` ON `comic_page_object` (`page_id`)");
                // text defaults to an empty string rather than NULL, and rows cascade from their
                // object, so deleting a book removes pages, objects and texts in turn.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_page_object_text` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_id` INTEGER NOT NULL, `model_id` INTEGER NOT NULL DEFAULT 0, `language` TEXT NOT NULL, `text` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`object_id`) REFERENCES `comic_page_object`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // At most one text per object and language: a second French row for object 12 is
                // rejected.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_obj_lang` ON `comic_page_object_text` (`object_id`, `language`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_comic_page_object_text_object_id` ON `comic_page_object_text` (`object_id`)");
                // room_master_table holds the schema identity that RoomOpenHelper reads back on
                // later opens; INSERT OR REPLACE keeps it to the single row with id 42.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '576a67607dbdc27dec2db03dbf142b8d')");
            }

            // Drops every table.
            @Override // e.v.r.a
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this when it rebuilds the schema destructively, and then
                // calls createAllTables; all eight data tables are dropped, which loses every
                // stored book, page, tag and object.
                _db.execSQL("DROP TABLE IF EXISTS `comic_book`");
                _db.execSQL("DROP TABLE IF EXISTS `comic_book_page`");
                _db.execSQL("DROP TABLE IF EXISTS `comic_rack_metadata`");
                _db.execSQL("DROP TABLE IF EXISTS `comic_rack_metadata_page`");
                _db.execSQL("DROP TABLE IF EXISTS `comic_book_tag`");
                _db.execSQL("DROP TABLE IF EXISTS `tagged_comic_book`");
                _db.execSQL("DROP TABLE IF EXISTS `comic_page_object`");
                _db.execSQL("DROP TABLE IF EXISTS `comic_page_object_text`");
                if (ComicDatabase_Impl.this.mCallbacks != null) {
                    int _size = ComicDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        ComicDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Called after the tables were created.
            @Override // e.v.r.a
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ComicDatabase_Impl.this.mCallbacks != null) {
                    int _size = ComicDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        ComicDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Called when the database is opened; enables foreign keys and notifies the callbacks.
            @Override // e.v.r.a
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first, so the superclass and the invalidation tracker have the
                // open database before anything else runs.
                ComicDatabase_Impl.this.mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                ComicDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ComicDatabase_Impl.this.mCallbacks != null) {
                    int _size = ComicDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < _size; i++) {
                        // User callbacks run last and get the database with foreign keys and
                        // tracking already in place.
                        ComicDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            // Runs before migrations.
            @Override // e.v.r.a
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs after migrations.
            @Override // e.v.r.a
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers Room left in the file; the schema
                // above declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks that the existing tables match the expected schema.
            @Override // e.v.r.a
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // For each table an expected TableInfo is built from column, foreign-key and index
                // descriptions and compared with TableInfo.read of the live file. TableInfo.Column
                // takes the name, type affinity, not-null flag, primary-key position (0 for none),
                // default value text and a source marker. For example, id is INTEGER, not null and
                // key position 1.
                HashMap<String, TableInfo.Column> _columnsComicBook = new HashMap<>(9);
                _columnsComicBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComicBook.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
                _columnsComicBook.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
                _columnsComicBook.put("file_hash", new TableInfo.Column("file_hash", "BLOB", true, 0, null, 1));
                _columnsComicBook.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                _columnsComicBook.put("cover_position", new TableInfo.Column("cover_position", "INTEGER", true, 0, null, 1));
                _columnsComicBook.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, 1));
                // The default must match the live schema text exactly, parentheses included;
                // changing the CREATE statement without changing this string would fail
                // validation.
                _columnsComicBook.put("action_time", new TableInfo.Column("action_time", "INTEGER", true, 0, "(strftime('%s', 'now'))", 1));
                _columnsComicBook.put("read_position", new TableInfo.Column("read_position", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComicBook = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesComicBook = new HashSet<>(2);
                _indicesComicBook.add(new TableInfo.Index("idx_file", true, Arrays.asList("file_hash", "file_size")));
                _indicesComicBook.add(new TableInfo.Index("idx_file_path", true, Arrays.asList("file_path")));
                TableInfo _infoComicBook = new TableInfo("comic_book", _columnsComicBook, _foreignKeysComicBook, _indicesComicBook);
                TableInfo _existingComicBook = TableInfo.read(_db, "comic_book");
                // Validation stops at the first table that differs and returns false with an
                // expected and found dump; later tables are not checked, and RoomOpenHelper
                // refuses to open on a false result.
                if (!_infoComicBook.equals(_existingComicBook)) {
                    return new RoomOpenHelper.ValidationResult(false, "comic_book(app.gallatro.reader.data.entity.ComicBook).\n Expected:\n" + _infoComicBook + "\n Found:\n" + _existingComicBook);
                }
                HashMap<String, TableInfo.Column> _columnsComicBookPage = new HashMap<>(6);
                _columnsComicBookPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComicBookPage.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
                _columnsComicBookPage.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                _columnsComicBookPage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsComicBookPage.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
                _columnsComicBookPage.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComicBookPage = new HashSet<>(1);
                // TableInfo.ForeignKey arguments are the referenced table, the ON DELETE action,
                // the ON UPDATE action, the local columns and the referenced columns, matching the
                // CASCADE and NO ACTION clauses of the CREATE statement.
                _foreignKeysComicBookPage.add(new TableInfo.ForeignKey("comic_book", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesComicBookPage = new HashSet<>(1);
                _indicesComicBookPage.add(new TableInfo.Index("idx_book_id_position", true, Arrays.asList("book_id", "position")));
                TableInfo _infoComicBookPage = new TableInfo("comic_book_page", _columnsComicBookPage, _foreignKeysComicBookPage, _indicesComicBookPage);
                TableInfo _existingComicBookPage = TableInfo.read(_db, "comic_book_page");
                if (!_infoComicBookPage.equals(_existingComicBookPage)) {
                    return new RoomOpenHelper.ValidationResult(false, "comic_book_page(app.gallatro.reader.data.entity.ComicBookPage).\n Expected:\n" + _infoComicBookPage + "\n Found:\n" + _existingComicBookPage);
                }
                HashMap<String, TableInfo.Column> _columnsComicRackMetadata = new HashMap<>(34);
                _columnsComicRackMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComicRackMetadata.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
                // Nullable columns carry the default text "NULL" to match the DEFAULT NULL clause;
                // a null default here would not compare equal.
                _columnsComicRackMetadata.put("title", new TableInfo.Column("title", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("series", new TableInfo.Column("series", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("number", new TableInfo.Column("number", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("count", new TableInfo.Column("count", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("volume", new TableInfo.Column("volume", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("page_count", new TableInfo.Column("page_count", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("year", new TableInfo.Column("year", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("month", new TableInfo.Column("month", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("day", new TableInfo.Column("day", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("writer", new TableInfo.Column("writer", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("penciller", new TableInfo.Column("penciller", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("inker", new TableInfo.Column("inker", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("colorist", new TableInfo.Column("colorist", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("letterer", new TableInfo.Column("letterer", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("cover_artist", new TableInfo.Column("cover_artist", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("editor", new TableInfo.Column("editor", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("imprint", new TableInfo.Column("imprint", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("format", new TableInfo.Column("format", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("age_rating", new TableInfo.Column("age_rating", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("teams", new TableInfo.Column("teams", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("story_arc", new TableInfo.Column("story_arc", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("series_group", new TableInfo.Column("series_group", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("black_white", new TableInfo.Column("black_white", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("manga", new TableInfo.Column("manga", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("characters", new TableInfo.Column("characters", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("web", new TableInfo.Column("web", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadata.put("language", new TableInfo.Column("language", "TEXT", false, 0, "NULL", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComicRackMetadata = new HashSet<>(1);
                _foreignKeysComicRackMetadata.add(new TableInfo.ForeignKey("comic_book", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesComicRackMetadata = new HashSet<>(1);
                _indicesComicRackMetadata.add(new TableInfo.Index("idx_book_id", true, Arrays.asList("book_id")));
                TableInfo _infoComicRackMetadata = new TableInfo("comic_rack_metadata", _columnsComicRackMetadata, _foreignKeysComicRackMetadata, _indicesComicRackMetadata);
                TableInfo _existingComicRackMetadata = TableInfo.read(_db, "comic_rack_metadata");
                if (!_infoComicRackMetadata.equals(_existingComicRackMetadata)) {
                    return new RoomOpenHelper.ValidationResult(false, "comic_rack_metadata(app.gallatro.reader.data.entity.ComicRackMetadata).\n Expected:\n" + _infoComicRackMetadata + "\n Found:\n" + _existingComicRackMetadata);
                }
                HashMap<String, TableInfo.Column> _columnsComicRackMetadataPage = new HashMap<>(7);
                _columnsComicRackMetadataPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComicRackMetadataPage.put("metadata_id", new TableInfo.Column("metadata_id", "INTEGER", true, 0, null, 1));
                _columnsComicRackMetadataPage.put("position", new TableInfo.Column("position", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("type", new TableInfo.Column("type", "TEXT", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("size", new TableInfo.Column("size", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("width", new TableInfo.Column("width", "INTEGER", false, 0, "NULL", 1));
                _columnsComicRackMetadataPage.put("height", new TableInfo.Column("height", "INTEGER", false, 0, "NULL", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComicRackMetadataPage = new HashSet<>(1);
                _foreignKeysComicRackMetadataPage.add(new TableInfo.ForeignKey("comic_rack_metadata", "CASCADE", "NO ACTION", Arrays.asList("metadata_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesComicRackMetadataPage = new HashSet<>(1);
                _indicesComicRackMetadataPage.add(new TableInfo.Index("idx_metadata_id_position", true, Arrays.asList("metadata_id", "position")));
                TableInfo _infoComicRackMetadataPage = new TableInfo("comic_rack_metadata_page", _columnsComicRackMetadataPage, _foreignKeysComicRackMetadataPage, _indicesComicRackMetadataPage);
                TableInfo _existingComicRackMetadataPage = TableInfo.read(_db, "comic_rack_metadata_page");
                if (!_infoComicRackMetadataPage.equals(_existingComicRackMetadataPage)) {
                    return new RoomOpenHelper.ValidationResult(false, "comic_rack_metadata_page(app.gallatro.reader.data.entity.ComicRackPageMetadata).\n Expected:\n" + _infoComicRackMetadataPage + "\n Found:\n" + _existingComicRackMetadataPage);
                }
                HashMap<String, TableInfo.Column> _columnsComicBookTag = new HashMap<>(3);
                _columnsComicBookTag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComicBookTag.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsComicBookTag.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComicBookTag = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesComicBookTag = new HashSet<>(0);
                TableInfo _infoComicBookTag = new TableInfo("comic_book_tag", _columnsComicBookTag, _foreignKeysComicBookTag, _indicesComicBookTag);
                TableInfo _existingComicBookTag = TableInfo.read(_db, "comic_book_tag");
                if (!_infoComicBookTag.equals(_existingComicBookTag)) {
                    return new RoomOpenHelper.ValidationResult(false, "comic_book_tag(app.gallatro.reader.data.entity.ComicTag).\n Expected:\n" + _infoComicBookTag + "\n Found:\n" + _existingComicBookTag);
                }
                HashMap<String, TableInfo.Column> _columnsTaggedComicBook = new HashMap<>(2);
                // book_id and tag_id hold primary-key positions 1 and 2, which describes the
                // composite key (book_id, tag_id); swapping them would count as a mismatch.
                _columnsTaggedComicBook.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 1, null, 1));
                _columnsTaggedComicBook.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTaggedComicBook = new HashSet<>(2);
                _foreignKeysTaggedComicBook.add(new TableInfo.ForeignKey("comic_book", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("id")));
                _foreignKeysTaggedComicBook.add(new TableInfo.ForeignKey("comic_book_tag", "CASCADE", "NO ACTION", Arrays.asList("tag_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesTaggedComicBook = new HashSet<>(1);
                // Marked non-unique, matching the plain CREATE INDEX above; the unique flag takes
                // part in the comparison.
                _indicesTaggedComicBook.add(new TableInfo.Index("index_tagged_comic_book_tag_id", false, Arrays.asList("tag_id")));
                TableInfo _infoTaggedComicBook = new TableInfo("tagged_comic_book", _columnsTaggedComicBook, _foreignKeysTaggedComicBook, _indicesTaggedComicBook);
                TableInfo _existingTaggedComicBook = TableInfo.read(_db, "tagged_comic_book");
                if (!_infoTaggedComicBook.equals(_existingTaggedComicBook)) {
                    return new RoomOpenHelper.ValidationResult(false, "tagged_comic_book(app.gallatro.reader.data.source.local.db.entity.TaggedComicBook).\n Expected:\n" + _infoTaggedComicBook + "\n Found:\n" + _existingTaggedComicBook);
                }
                HashMap<String, TableInfo.Column> _columnsComicPageObject = new HashMap<>(9);
                _columnsComicPageObject.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComicPageObject.put("page_id", new TableInfo.Column("page_id", "INTEGER", true, 0, null, 1));
                // The default text "0" has to match the DEFAULT 0 clause for model_id.
                _columnsComicPageObject.put("model_id", new TableInfo.Column("model_id", "INTEGER", true, 0, "0", 1));
                _columnsComicPageObject.put("class_id", new TableInfo.Column("class_id", "INTEGER", true, 0, null, 1));
                _columnsComicPageObject.put("probability", new TableInfo.Column("probability", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("y_min", new TableInfo.Column("y_min", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("x_min", new TableInfo.Column("x_min", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("y_max", new TableInfo.Column("y_max", "REAL", true, 0, null, 1));
                _columnsComicPageObject.put("x_max", new TableInfo.Column("x_max", "REAL", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComicPageObject = new HashSet<>(1);
                _foreignKeysComicPageObject.add(new TableInfo.ForeignKey("comic_book_page", "CASCADE", "NO ACTION", Arrays.asList("page_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesComicPageObject = new HashSet<>(1);
                _indicesComicPageObject.add(new TableInfo.Index("idx_page_id", false, Arrays.asList("page_id")));
                TableInfo _infoComicPageObject = new TableInfo("comic_page_object", _columnsComicPageObject, _foreignKeysComicPageObject, _indicesComicPageObject);
                TableInfo _existingComicPageObject = TableInfo.read(_db, "comic_page_object");
                if (!_infoComicPageObject.equals(_existingComicPageObject)) {
                    return new RoomOpenHelper.ValidationResult(false, "comic_page_object(app.gallatro.reader.data.entity.ComicPageObject).\n Expected:\n" + _infoComicPageObject + "\n Found:\n" + _existingComicPageObject);
                }
                HashMap<String, TableInfo.Column> _columnsComicPageObjectText = new HashMap<>(5);
                _columnsComicPageObjectText.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsComicPageObjectText.put("object_id", new TableInfo.Column("object_id", "INTEGER", true, 0, null, 1));
                _columnsComicPageObjectText.put("model_id", new TableInfo.Column("model_id", "INTEGER", true, 0, "0", 1));
                _columnsComicPageObjectText.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                // The default is compared as the SQL literal '' with its quotes, as written in the
                // CREATE statement.
                _columnsComicPageObjectText.put("text", new TableInfo.Column("text", "TEXT", true, 0, "''", 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysComicPageObjectText = new HashSet<>(1);
                _foreignKeysComicPageObjectText.add(new TableInfo.ForeignKey("comic_page_object", "CASCADE", "NO ACTION", Arrays.asList("object_id"), Arrays.asList("id")));
                HashSet<TableInfo.Index> _indicesComicPageObjectText = new HashSet<>(2);
                _indicesComicPageObjectText.add(new TableInfo.Index("idx_obj_lang", true, Arrays.asList("object_id", "language")));
                // Two indices are declared on object_id: the unique pair with language and a plain
                // single-column one, and both must exist for the table to match.
                _indicesComicPageObjectText.add(new TableInfo.Index("index_comic_page_object_text_object_id", false, Arrays.asList("object_id")));
                TableInfo _infoComicPageObjectText = new TableInfo("comic_page_object_text", _columnsComicPageObjectText, _foreignKeysComicPageObjectText, _indicesComicPageObjectText);
                TableInfo _existingComicPageObjectText = TableInfo.read(_db, "comic_page_object_text");
                if (!_infoComicPageObjectText.equals(_existingComicPageObjectText)) {
                    return new RoomOpenHelper.ValidationResult(false, "comic_page_object_text(app.gallatro.reader.data.source.local.db.entity.ComicPageObjectText).\n Expected:\n" + _infoComicPageObjectText + "\n Found:\n" + _existingComicPageObjectText);
                }
                // Reached only when all eight tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "576a67607dbdc27dec2db03dbf142b8d", "16147d7e466a2d365ef1e37dd1121b57");
        // Reading the context and name from the configuration comes after the delegate is built; a
        // missing context stops construction before any file is opened.
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper configuration ties the database name to the callback built above; a null name
        // gives an in-memory database with SupportSQLiteOpenHelper.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(readyCallback).build();
        // The factory supplied in the configuration decides which SQLite implementation runs the
        // callback, and the helper it returns is what this database opens connections through.
        SupportSQLiteOpenHelper sqliteOpenHelper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        return sqliteOpenHelper;
    }

    // DAO classes mapped to the type converters each of them needs.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the seven DAO types maps to an empty list, which tells Room that none of them
        // needs a type converter.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Static read that only makes sure ComicBookDaoImpl is initialized.
        int unusedInitMarker = ComicBookDaoImpl.ZERO;
        _typeConvertersMap.put(ComicBookDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicBookPageDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicRackMetadataDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicRackMetadataDaoBase.class, Collections.emptyList());
        _typeConvertersMap.put(ComicRackPageMetadataDao.class, Collections.emptyList());
        _typeConvertersMap.put(ComicBookTagDao.class, Collections.emptyList());
        _typeConvertersMap.put(TaggedComicBookDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    // Deletes every row; children go first so that no foreign key is broken on the way.
    @Override
    @SuppressWarnings("deprecation")
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries, because deleting every row can take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so a failure part-way leaves every table as it
            // was.
            super.beginTransaction();
            // Defers foreign key checks until commit, so an intermediate state inside the loop
            // cannot abort the transaction.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Children come before parents: object texts before objects before pages, metadata
            // pages before metadata, and join rows before tags, with comic_book last, since every
            // chain ends there.
            for (String table : new String[] {"comic_page_object_text", "comic_page_object", "comic_book_page", "comic_rack_metadata_page", "comic_rack_metadata", "tagged_comic_book", "comic_book_tag", "comic_book"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so an exception from any DELETE rolls the whole
            // batch back before the cleanup below.
            super.endTransaction();
            // A full write-ahead-log checkpoint copies committed pages into the main file before
            // it is compacted; the returned cursor is closed at once because only the side effect
            // matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer transaction that the nested endTransaction did not close.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Invalidation tracker over all tables of the database.
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist, so both maps are empty.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Lists all eight data tables; a table left out of this list would produce no change
        // notifications for observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "comic_book", "comic_book_page", "comic_rack_metadata", "comic_rack_metadata_page", "comic_book_tag", "tagged_comic_book", "comic_page_object", "comic_page_object_text");
    }

    /**
     * Double-checked creation: the volatile field is read without the lock, and on a miss the lock
     * is taken and the field checked again, so two threads racing here still share one
     * ComicRackMetadataDaoAdapter built on this database.
     */
    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicRackMetadataDao getComicRackMetadataDao() {
        ComicRackMetadataDao comicRackMetadataDao;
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

    /**
     * Same once-only pattern; builds a ComicBookPageDaoImpl on first call and returns the cached
     * one afterwards.
     */
    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicBookPageDao getComicBookPageDao() {
        ComicBookPageDao comicBookPageDao;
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

    /**
     * Same pattern for ComicBookDaoImpl; the local copy taken under the lock is returned, so the
     * field is not read a second time outside it.
     */
    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicBookDao getComicBookDao() {
        ComicBookDao comicBookDao;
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

    /**
     * Same pattern; caches a ComicRackMetadataDaoImpl in comicRackPageMetadataDao and returns it
     * as a ComicRackMetadataDaoBase.
     */
    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicRackMetadataDaoBase getComicRackPageMetadataDao() {
        ComicRackMetadataDaoBase comicRackMetadataDaoBase;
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

    /**
     * Same pattern; caches a ComicRackPageMetadataDaoImpl in comicTagDao.
     */
    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicRackPageMetadataDao getComicTagDao() {
        ComicRackPageMetadataDao comicRackPageMetadataDao;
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

    /**
     * Same pattern; caches a ComicBookTagDaoImpl in taggedComicBookDao.
     */
    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public ComicBookTagDao getTaggedComicBookDao() {
        ComicBookTagDao comicBookTagDao;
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

    /**
     * Same pattern; caches a TaggedComicBookDaoImpl in comicPageObjectDao and returns it as a
     * TaggedComicBookDao.
     */
    @Override // app.gallatro.reader.data.source.local.db.ComicDatabase
    public TaggedComicBookDao getComicPageObjectDao() {
        TaggedComicBookDao taggedComicBookDao;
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
