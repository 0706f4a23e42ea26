/*
 * Stores and loads comic books in the comic_book table and builds each loaded book together with
 * its rows from related tables. Writes use statement adapters built once in the constructor. Each
 * adapter pairs a fixed SQL string with a binder that fills the positional parameters from an
 * entity or update object. Reads build a statement, run it through CoroutinesRoom off the caller's
 * thread, and map cursor rows into entity objects in two passes. The first pass collects parent
 * keys. The __fetchRelationship helpers then query each child table with an IN list of those keys,
 * batching large key sets, and nest into grandchild tables. Flow-returning methods rerun their
 * query whenever one of the tables they list changes.
 */
package app.gallatro.reader.data.source.local.db.comicrack;

import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

import app.gallatro.reader.data.entity.ComicBook;
import app.gallatro.reader.data.entity.ComicBookPage;
import app.gallatro.reader.data.entity.ComicPageObject;
import app.gallatro.reader.data.entity.ComicRackMetadata;
import app.gallatro.reader.data.entity.ComicRackPageMetadata;
import app.gallatro.reader.data.model.ComicTag;
import app.gallatro.reader.data.model.FindResult;
import app.gallatro.reader.data.source.local.db.ComicDatabase;
import app.gallatro.reader.data.source.local.db.converter.InstantConverter;
import app.gallatro.reader.data.source.local.db.converter.UriConverter;
import app.gallatro.reader.data.source.local.db.query.ActionTimeUpdate;
import app.gallatro.reader.data.source.local.db.query.BookTagStatus;
import app.gallatro.reader.data.source.local.db.query.BookWithTags;
import app.gallatro.reader.data.source.local.db.query.CoverPositionUpdate;
import app.gallatro.reader.data.source.local.db.query.DirectionUpdate;
import app.gallatro.reader.data.source.local.db.query.DisplayNameUpdate;
import app.gallatro.reader.data.source.local.db.query.FilePathUpdate;
import app.gallatro.reader.data.source.local.db.query.FullBook;
import app.gallatro.reader.data.source.local.db.query.MetadataWithPages;
import app.gallatro.reader.data.source.local.db.query.PageWithObjects;
import app.gallatro.reader.data.source.local.db.query.ReadPositionUpdate;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import e.v.s;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The database passed to the constructor goes both to the superclass and to the database field
 * below. Every adapter, callable and relation helper in this class reads from that field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ComicBookDaoImpl extends ComicBookDao {
  public static final int ZERO;

  // Shared by every adapter, callable and helper. Each write, and each read that also loads
  // relations, calls c() before its work and o() only after the work finishes without throwing. It
  // calls g() from a finally block, so g() runs on every path, including exceptions.
  public final e.v.o database;

  // Built once in the constructor and reused by insertBook for every insert, so the SQL text is
  // fixed for the life of this object.
  public final e.v.k_2<ComicBook> __insertionAdapterOfComicBook;

  // Each of the six update adapters has the same shape. The SQL sets id plus one other column, and
  // the binder writes the same id into parameter 1 and parameter 3. As a result, only the named
  // column actually changes.
  public final e.v.j_2<FilePathUpdate> __updateAdapterOfupdateFilePath;

  public final e.v.j_2<DisplayNameUpdate> __updateAdapterOfupdateDisplayName;

  public final e.v.j_2<ActionTimeUpdate> __updateAdapterOfupdateActionTime;

  public final e.v.j_2<CoverPositionUpdate> __updateAdapterOfupdateCoverPosition;

  public final e.v.j_2<ReadPositionUpdate> __updateAdapterOfupdateReadPosition;

  public final e.v.j_2<DirectionUpdate> __updateAdapterOfupdateDirection;

  static {
    ZERO = 0;
  }

  // Creates all seven statement adapters up front. In each one, the binder's parameter indices
  // must match the order of the ? marks in its SQL string. Adding, removing or reordering a column
  // in one place without the other shifts every later value into the wrong column.
  public ComicBookDaoImpl(ComicDatabase database) {
    super(database);
    this.database = database;
    this.__insertionAdapterOfComicBook = new e.v.k_2<ComicBook>(database) {
      @Override
      public String b() {
        // INSERT OR REPLACE means a row that collides with an existing one on a uniqueness
        // constraint replaces it instead of failing. nullif(?, 0) turns an id of 0 into NULL, so
        // the database chooses the id for a new book.
        return "INSERT OR REPLACE INTO `comic_book` (`id`,`file_path`,`file_size`,`file_hash`,`display_name`,`cover_position`,`direction`,`action_time`,`read_position`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(e.x.a.f_2 stmt, ComicBook value) {
        // Parameter 1 feeds nullif(?, 0). A ComicBook whose id is 0 is written with a NULL id. A
        // nonzero id, for example 42, is written as 42 and replaces any row that already holds id
        // 42.
        stmt.x(1, value.id);
        // UriConverter turns the Uri into text. The null and non-null cases go to different binder
        // calls, so a null string is never passed to v().
        final String _tmp = UriConverter.fromUri(value.filePath);
        if (_tmp == null) {
          stmt.P(2);
        } else {
          stmt.v(2, _tmp);
        }
        stmt.x(3, value.fileSize);
        // The hash is a byte array and is bound through O(), the same call findMatch uses for its
        // hash parameters. The text columns go through v() instead.
        if (value.fileHash == null) {
          stmt.P(4);
        } else {
          stmt.O(4, value.fileHash);
        }
        if (value.displayName == null) {
          stmt.P(5);
        } else {
          stmt.v(5, value.displayName);
        }
        // Cover position, direction and read position are primitives in the entity, so they are
        // always bound through x() with no null branch.
        stmt.x(6, value.coverPosition);
        stmt.x(7, value.direction);
        final Instant _tmp_1 = value.actionTime;
        // actionTime must not be null: checkNotNullParameter throws before column 8 is bound, and
        // the insert never runs. The value is stored as epoch milliseconds, so an Instant 1.5
        // seconds after the epoch is written as 1500.
        Intrinsics.checkNotNullParameter(_tmp_1, "input");
        stmt.x(8, _tmp_1.toEpochMilli());
        stmt.x(9, value.readPosition);
      }
    };
    this.__updateAdapterOfupdateFilePath = new e.v.j_2<FilePathUpdate>(database) {
      @Override
      public String b() {
        // UPDATE OR IGNORE skips a change that would break a constraint instead of aborting. If no
        // book has the id, nothing changes and no error is raised.
        return "UPDATE OR IGNORE `comic_book` SET `id` = ?,`file_path` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, FilePathUpdate value) {
        // The id fills both the SET id = ? slot and the WHERE slot at parameter 3. The id column
        // is rewritten with its own value, and file_path is the only column whose content really
        // changes.
        stmt.x(1, value.id);
        // A Uri that UriConverter turns into null takes the P() branch, the same split the insert
        // binder uses for file_path.
        final String _tmp = UriConverter.fromUri(value.path);
        if (_tmp == null) {
          stmt.P(2);
        } else {
          stmt.v(2, _tmp);
        }
        stmt.x(3, value.id);
      }
    };
    this.__updateAdapterOfupdateDisplayName = new e.v.j_2<DisplayNameUpdate>(database) {
      @Override
      public String b() {
        // Same pattern as the file path update, with display_name as the only column that really
        // changes.
        return "UPDATE OR IGNORE `comic_book` SET `id` = ?,`display_name` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, DisplayNameUpdate value) {
        stmt.x(1, value.id);
        // A null display name goes to P() rather than v(), mirroring the insert binder.
        if (value.displayName == null) {
          stmt.P(2);
        } else {
          stmt.v(2, value.displayName);
        }
        stmt.x(3, value.id);
      }
    };
    this.__updateAdapterOfupdateActionTime = new e.v.j_2<ActionTimeUpdate>(database) {
      @Override
      public String b() {
        // Updates only action_time for the book whose id is bound twice below.
        return "UPDATE OR IGNORE `comic_book` SET `id` = ?,`action_time` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, ActionTimeUpdate value) {
        stmt.x(1, value.id);
        final Instant _tmp = value.actionTime;
        // As in the insert binder, a null actionTime throws here, before the update runs, and the
        // value is written as epoch milliseconds.
        Intrinsics.checkNotNullParameter(_tmp, "input");
        stmt.x(2, _tmp.toEpochMilli());
        stmt.x(3, value.id);
      }
    };
    this.__updateAdapterOfupdateCoverPosition = new e.v.j_2<CoverPositionUpdate>(database) {
      @Override
      public String b() {
        // Cover position, read position and direction updates are each bound from primitive
        // fields, so their binders have no null branches.
        return "UPDATE OR IGNORE `comic_book` SET `id` = ?,`cover_position` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, CoverPositionUpdate value) {
        stmt.x(1, value.id);
        stmt.x(2, value.coverPosition);
        stmt.x(3, value.id);
      }
    };
    this.__updateAdapterOfupdateReadPosition = new e.v.j_2<ReadPositionUpdate>(database) {
      @Override
      public String b() {
        return "UPDATE OR IGNORE `comic_book` SET `id` = ?,`read_position` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, ReadPositionUpdate value) {
        stmt.x(1, value.id);
        stmt.x(2, value.readPosition);
        stmt.x(3, value.id);
      }
    };
    this.__updateAdapterOfupdateDirection = new e.v.j_2<DirectionUpdate>(database) {
      @Override
      public String b() {
        return "UPDATE OR IGNORE `comic_book` SET `id` = ?,`direction` = ? WHERE `id` = ?";
      }

      @Override
      public void d(e.x.a.f_2 stmt, DirectionUpdate value) {
        stmt.x(1, value.id);
        stmt.x(2, value.direction);
        stmt.x(3, value.id);
      }
    };
  }

  // Runs the insert through CoroutinesRoom.execute with inTransaction set to true, and returns as
  // the Long result whatever f() gives back for the book. If f() throws, o() is skipped and only
  // g() runs in the finally block.
  @Override
  public Object insertBook(final ComicBook book, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.c();
        try {
          long _result = __insertionAdapterOfComicBook.f(book);
          database.o();
          return _result;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Builds the SQL inside the callable, so the number of placeholders is taken from ids.size()
  // when the coroutine actually runs. For ids {3, 8} the text reads WHERE id IN (?,?). The ids are
  // bound from index 1 upward in the set's iteration order.
  @Override
  public Object deleteBooks(final Set<Long> ids, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        DELETE FROM comic_book ");
        _stringBuilder.append("\n");
        _stringBuilder.append("        WHERE id IN (");
        // appendPlaceholders writes one ? per id, separated by commas. An empty set produces IN ()
        // with nothing bound.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final e.x.a.f_2 _stmt = database.d(_sql);
        int _argIndex = 1;
        for (Long _item : ids) {
          // A null element takes the P() branch instead of x(). The index still advances, so the
          // ids after it keep their own slots.
          if (_item == null) {
            _stmt.P(_argIndex);
          } else {
            _stmt.x(_argIndex, _item);
          }
          _argIndex++;
        }
        // c() is called only after the SQL is built and every id is bound. Only the execution and
        // o() fall inside the c()/g() bracket.
        database.c();
        try {
          // _stmt.E() supplies the Integer that deleteBooks returns to its caller.
          final Integer _result = _stmt.E();
          database.o();
          return _result;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Each update method in this class wraps its adapter's e() call the same way insertBook wraps
  // f(). Each returns Unit and discards any result of e(), so callers cannot tell whether a row
  // matched the id.
  @Override
  public Object updateFilePath(final FilePathUpdate filePath, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.c();
        try {
          __updateAdapterOfupdateFilePath.e(filePath);
          database.o();
          return Unit.INSTANCE;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Passes the whole ActionTimeUpdate to its adapter. A null actionTime inside it throws from the
  // binder, and then g() still runs.
  @Override
  public Object updateActionTime(final ActionTimeUpdate actionTime,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.c();
        try {
          __updateAdapterOfupdateActionTime.e(actionTime);
          database.o();
          return Unit.INSTANCE;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Sets only cover_position, for the id in the update object.
  @Override
  public Object updateCoverPosition(final CoverPositionUpdate coverPosition,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.c();
        try {
          __updateAdapterOfupdateCoverPosition.e(coverPosition);
          database.o();
          return Unit.INSTANCE;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Sets only read_position, for the id in the update object.
  @Override
  public Object updateReadPosition(final ReadPositionUpdate readPosition,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.c();
        try {
          __updateAdapterOfupdateReadPosition.e(readPosition);
          database.o();
          return Unit.INSTANCE;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Sets only direction. observeDirection watches comic_book, so any Flow it returned for this id
  // reruns after this write.
  @Override
  public Object updateDirection(final DirectionUpdate direction,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.c();
        try {
          __updateAdapterOfupdateDirection.e(direction);
          database.o();
          return Unit.INSTANCE;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Emits the book with the given id together with its metadata, pages with page objects, and
  // tags, or null when no row has that id. The Flow reruns the whole callable whenever any of the
  // seven listed tables changes, because rows from every one of them feed the result.
  @Override
  public Flow<FullBook> observeBook(final long bookId) {
    // The statement is built and bound once, outside the callable, and every rerun of the Flow
    // reuses it. For that reason it is handed to j() only in finalize, not after each run.
    final s _statement = s.f("SELECT * FROM comic_book WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.x(_argIndex, bookId);
    return CoroutinesRoom.createFlow(database, true, new String[] {"comic_rack_metadata_page","comic_rack_metadata","comic_page_object","comic_book_page","tagged_comic_book","comic_book_tag","comic_book"}, new Callable<FullBook>() {
      @Override
      public FullBook call() throws Exception {
        database.c();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
            final int _cursorIndexOfFilePath = e.h.b.e_2.K(_cursor, "file_path");
            final int _cursorIndexOfFileSize = e.h.b.e_2.K(_cursor, "file_size");
            final int _cursorIndexOfFileHash = e.h.b.e_2.K(_cursor, "file_hash");
            final int _cursorIndexOfDisplayName = e.h.b.e_2.K(_cursor, "display_name");
            final int _cursorIndexOfCoverPosition = e.h.b.e_2.K(_cursor, "cover_position");
            final int _cursorIndexOfDirection = e.h.b.e_2.K(_cursor, "direction");
            final int _cursorIndexOfActionTime = e.h.b.e_2.K(_cursor, "action_time");
            final int _cursorIndexOfReadPosition = e.h.b.e_2.K(_cursor, "read_position");
            final e.e.e_2<MetadataWithPages> _collectionMetadata = new e.e.e_2<MetadataWithPages>(10);
            final e.e.e_2<ArrayList<PageWithObjects>> _collectionPages = new e.e.e_2<ArrayList<PageWithObjects>>(10);
            final e.e.e_2<ArrayList<ComicTag>> _collectionTags = new e.e.e_2<ArrayList<ComicTag>>(10);
            // First pass: for each book row, register its id in all three relation collections so
            // the fetch helpers know which parent keys to query. With LIMIT 1 there is at most one
            // id.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Metadata is registered with a null value. If the helper finds no
              // comic_rack_metadata row for this book, the null stays in place.
              _collectionMetadata.l(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // A new list is created only when none exists yet for this id, so a repeated id
              // shares one list instead of replacing it.
              ArrayList<PageWithObjects> _tmpPagesCollection = _collectionPages.g(_tmpKey_1);
              if (_tmpPagesCollection == null) {
                _tmpPagesCollection = new ArrayList<PageWithObjects>();
                _collectionPages.l(_tmpKey_1, _tmpPagesCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ComicTag> _tmpTagsCollection = _collectionTags.g(_tmpKey_2);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<ComicTag>();
                _collectionTags.l(_tmpKey_2, _tmpTagsCollection);
              }
            }
            // Rewinds to before the first row, so moveToFirst below reads the same row again after
            // the relation queries have used the cursor's ids.
            _cursor.moveToPosition(-1);
            // The three helpers fill the collections in place before any row is mapped, so the
            // lookups further down find metadata, pages and tags that are already loaded.
            __fetchRelationshipMetadataAscomicRackMetadata(_collectionMetadata);
            __fetchRelationshipcomicBookPageAscomicBookPage(_collectionPages);
            __fetchRelationshipcomicBookTagAscomicBookTag(_collectionTags);
            final FullBook _result;
            // moveToFirst fails only when the query returned no row, which happens when no book
            // has the requested id.
            if(_cursor.moveToFirst()) {
              final ComicBook _tmpBookEntity;
              // The entity becomes null only when all nine columns are NULL. A row with any value
              // present is mapped field by field.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfCoverPosition) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfActionTime) && _cursor.isNull(_cursorIndexOfReadPosition)) {
                _tmpBookEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Uri _tmpFilePath;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFilePath);
                }
                // UriConverter.toUri receives null when file_path is NULL, so the resulting Uri
                // depends on how that converter handles null.
                _tmpFilePath = UriConverter.toUri(_tmp);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
                final byte[] _tmpHash;
                if (_cursor.isNull(_cursorIndexOfFileHash)) {
                  _tmpHash = null;
                } else {
                  _tmpHash = _cursor.getBlob(_cursorIndexOfFileHash);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final long _tmpCoverPosition;
                _tmpCoverPosition = _cursor.getLong(_cursorIndexOfCoverPosition);
                final int _tmpDirection;
                _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                final Instant _tmpActionTime;
                // action_time is read back from epoch milliseconds, mirroring the insert binder,
                // so a stored 1500 becomes an Instant 1.5 seconds after the epoch.
                _tmpActionTime = InstantConverter.toInstant(_cursor.getLong(_cursorIndexOfActionTime));
                final long _tmpReadPosition;
                _tmpReadPosition = _cursor.getLong(_cursorIndexOfReadPosition);
                _tmpBookEntity = new ComicBook(_tmpId,_tmpFilePath,_tmpSize,_tmpHash,_tmpDisplayName,_tmpCoverPosition,_tmpDirection,_tmpActionTime,_tmpReadPosition);
              }
              final MetadataWithPages _tmpMetadata;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Can still be null when the book has no metadata row, because the first pass stored
              // null for its key.
              _tmpMetadata = _collectionMetadata.g(_tmpKey_3);
              final ArrayList<PageWithObjects> _tmpPagesCollection_1;
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<PageWithObjects> _tmp_1 = _collectionPages.g(_tmpKey_4);
              // Falls back to a new empty list when nothing is registered for the id. FullBook
              // therefore never receives a null pages or tags list.
              if (_tmp_1 == null) {
                _tmpPagesCollection_1 = new ArrayList<PageWithObjects>();
              } else {
                _tmpPagesCollection_1 = _tmp_1;
              }
              final ArrayList<ComicTag> _tmpTagsCollection_1;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<ComicTag> _tmp_2 = _collectionTags.g(_tmpKey_5);
              if (_tmp_2 == null) {
                _tmpTagsCollection_1 = new ArrayList<ComicTag>();
              } else {
                _tmpTagsCollection_1 = _tmp_2;
              }
              _result = new FullBook(_tmpBookEntity,_tmpMetadata,_tmpPagesCollection_1,_tmpTagsCollection_1);
            } else {
              // No row for the id means the Flow emits null rather than throwing.
              _result = null;
            }
            // o() is reached only after the book and all its relations are mapped. A throw
            // anywhere above skips it, and g() still runs.
            database.o();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.g();
        }
      }

      // Runs only when the callable object is finalized, which is the single point where the
      // shared, reused statement is handed to j().
      @Override
      public void finalize() {
        _statement.j();
      }
    });
  }

  // Single-read counterpart of observeBook. It uses the same SQL, mapping and null result for an
  // absent id, but runs once through execute with a CancellationSignal.
  @Override
  public Object findBookById(final long bookId,
      Continuation<? super FullBook> $completion) {
    // The statement is created per call, so it is handed to j() in the cursor's finally block
    // right after this single use.
    final s _statement = s.f("SELECT * FROM comic_book WHERE id = ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.x(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<FullBook>() {
      @Override
      public FullBook call() throws Exception {
        database.c();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
            final int _cursorIndexOfFilePath = e.h.b.e_2.K(_cursor, "file_path");
            final int _cursorIndexOfFileSize = e.h.b.e_2.K(_cursor, "file_size");
            final int _cursorIndexOfFileHash = e.h.b.e_2.K(_cursor, "file_hash");
            final int _cursorIndexOfDisplayName = e.h.b.e_2.K(_cursor, "display_name");
            final int _cursorIndexOfCoverPosition = e.h.b.e_2.K(_cursor, "cover_position");
            final int _cursorIndexOfDirection = e.h.b.e_2.K(_cursor, "direction");
            final int _cursorIndexOfActionTime = e.h.b.e_2.K(_cursor, "action_time");
            final int _cursorIndexOfReadPosition = e.h.b.e_2.K(_cursor, "read_position");
            final e.e.e_2<MetadataWithPages> _collectionMetadata = new e.e.e_2<MetadataWithPages>(10);
            final e.e.e_2<ArrayList<PageWithObjects>> _collectionPages = new e.e.e_2<ArrayList<PageWithObjects>>(10);
            final e.e.e_2<ArrayList<ComicTag>> _collectionTags = new e.e.e_2<ArrayList<ComicTag>>(10);
            // Same first pass as observeBook: register the one possible id in the metadata, pages
            // and tags collections before the helpers run.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionMetadata.l(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<PageWithObjects> _tmpPagesCollection = _collectionPages.g(_tmpKey_1);
              if (_tmpPagesCollection == null) {
                _tmpPagesCollection = new ArrayList<PageWithObjects>();
                _collectionPages.l(_tmpKey_1, _tmpPagesCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ComicTag> _tmpTagsCollection = _collectionTags.g(_tmpKey_2);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<ComicTag>();
                _collectionTags.l(_tmpKey_2, _tmpTagsCollection);
              }
            }
            // The rewind lets moveToFirst re-read the row after the helpers have finished.
            _cursor.moveToPosition(-1);
            __fetchRelationshipMetadataAscomicRackMetadata(_collectionMetadata);
            __fetchRelationshipcomicBookPageAscomicBookPage(_collectionPages);
            __fetchRelationshipcomicBookTagAscomicBookTag(_collectionTags);
            final FullBook _result;
            if(_cursor.moveToFirst()) {
              final ComicBook _tmpBookEntity;
              // As in observeBook, only an all-NULL row yields a null ComicBook inside a non-null
              // FullBook.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfFileSize) && _cursor.isNull(_cursorIndexOfFileHash) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfCoverPosition) && _cursor.isNull(_cursorIndexOfDirection) && _cursor.isNull(_cursorIndexOfActionTime) && _cursor.isNull(_cursorIndexOfReadPosition)) {
                _tmpBookEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Uri _tmpFilePath;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfFilePath);
                }
                _tmpFilePath = UriConverter.toUri(_tmp);
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfFileSize);
                final byte[] _tmpHash;
                if (_cursor.isNull(_cursorIndexOfFileHash)) {
                  _tmpHash = null;
                } else {
                  _tmpHash = _cursor.getBlob(_cursorIndexOfFileHash);
                }
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final long _tmpCoverPosition;
                _tmpCoverPosition = _cursor.getLong(_cursorIndexOfCoverPosition);
                final int _tmpDirection;
                _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                final Instant _tmpActionTime;
                _tmpActionTime = InstantConverter.toInstant(_cursor.getLong(_cursorIndexOfActionTime));
                final long _tmpReadPosition;
                _tmpReadPosition = _cursor.getLong(_cursorIndexOfReadPosition);
                _tmpBookEntity = new ComicBook(_tmpId,_tmpFilePath,_tmpSize,_tmpHash,_tmpDisplayName,_tmpCoverPosition,_tmpDirection,_tmpActionTime,_tmpReadPosition);
              }
              final MetadataWithPages _tmpMetadata;
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              // Null when no metadata row was found for the book.
              _tmpMetadata = _collectionMetadata.g(_tmpKey_3);
              final ArrayList<PageWithObjects> _tmpPagesCollection_1;
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<PageWithObjects> _tmp_1 = _collectionPages.g(_tmpKey_4);
              if (_tmp_1 == null) {
                _tmpPagesCollection_1 = new ArrayList<PageWithObjects>();
              } else {
                _tmpPagesCollection_1 = _tmp_1;
              }
              final ArrayList<ComicTag> _tmpTagsCollection_1;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<ComicTag> _tmp_2 = _collectionTags.g(_tmpKey_5);
              if (_tmp_2 == null) {
                _tmpTagsCollection_1 = new ArrayList<ComicTag>();
              } else {
                _tmpTagsCollection_1 = _tmp_2;
              }
              _result = new FullBook(_tmpBookEntity,_tmpMetadata,_tmpPagesCollection_1,_tmpTagsCollection_1);
            } else {
              _result = null;
            }
            database.o();
            return _result;
          } finally {
            _cursor.close();
            // Called after the cursor closes and inside the inner finally, so it runs even when
            // mapping throws.
            _statement.j();
          }
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Emits the direction of one book as an Integer. It emits null when the id has no row or when
  // the column holds NULL. Only comic_book is watched, and this callable makes no c()/g() calls.
  @Override
  public Flow<Integer> observeDirection(final long id) {
    // == is SQLite's equality operator, and the parentheses around ? change nothing, so this reads
    // the same as id = ?.
    final String _sql = "\n"
            + "        SELECT direction FROM comic_book\n"
            + "        WHERE id == (?)\n"
            + "    ";
    final s _statement = s.f(_sql, 1);
    int _argIndex = 1;
    _statement.x(_argIndex, id);
    return CoroutinesRoom.createFlow(database, false, new String[] {"comic_book"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row is read. With id as the filter, more than one row would require
          // duplicate ids.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeBook, the statement is shared by every rerun and is handed to j() only when
      // the callable is finalized.
      @Override
      public void finalize() {
        _statement.j();
      }
    });
  }

  // Runs a query built by the caller, so the columns it returns are not known in advance. The Flow
  // watches only the three listed tables, so a query that also reads other tables will not rerun
  // when those tables change.
  @Override
  public Flow<List<BookWithTags>> observeBooks(final SupportSQLiteQuery query) {
    return CoroutinesRoom.createFlow(database, false, new String[] {"tagged_comic_book","comic_book_tag","comic_book"}, new Callable<List<BookWithTags>>() {
      @Override
      public List<BookWithTags> call() throws Exception {
        // The caller's SupportSQLiteQuery is passed straight to DBUtil.query. It is not released
        // here, because this method did not create it.
        final Cursor _cursor = DBUtil.query(database, query, true, null);
        try {
          // J is used here instead of K. The mapping below treats a returned -1 as a column the
          // query did not select, and fills 0 or null for it.
          final int _cursorIndexOfId = e.h.b.e_2.J(_cursor, "id");
          final int _cursorIndexOfFilePath = e.h.b.e_2.J(_cursor, "file_path");
          final int _cursorIndexOfDisplayName = e.h.b.e_2.J(_cursor, "display_name");
          final int _cursorIndexOfCoverPosition = e.h.b.e_2.J(_cursor, "cover_position");
          final int _cursorIndexOfActionTime = e.h.b.e_2.J(_cursor, "action_time");
          final e.e.e_2<ArrayList<ComicTag>> _collectionTags = new e.e.e_2<ArrayList<ComicTag>>(10);
          // First pass: give every row's id a tag list, so one helper call loads the tags for the
          // whole result set at once.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ComicTag> _tmpTagsCollection = _collectionTags.g(_tmpKey);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<ComicTag>();
              _collectionTags.l(_tmpKey, _tmpTagsCollection);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcomicBookTagAscomicBookTag(_collectionTags);
          // Sized from getCount, so the list holds one BookWithTags per row, in cursor order.
          final List<BookWithTags> _result = new ArrayList<BookWithTags>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookWithTags _item;
            final long _tmpId;
            // A query without an id column yields id 0 for every book.
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Uri _tmpFilePath;
            // A missing file_path column gives a null Uri without calling UriConverter. A NULL
            // value in a present column still goes through toUri.
            if (_cursorIndexOfFilePath == -1) {
              _tmpFilePath = null;
            } else {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFilePath);
              }
              _tmpFilePath = UriConverter.toUri(_tmp);
            }
            final String _tmpDisplayName;
            if (_cursorIndexOfDisplayName == -1) {
              _tmpDisplayName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
            }
            // A missing cover_position column reads as 0.
            final long _tmpCoverPosition;
            if (_cursorIndexOfCoverPosition == -1) {
              _tmpCoverPosition = 0;
            } else {
              _tmpCoverPosition = _cursor.getLong(_cursorIndexOfCoverPosition);
            }
            final Instant _tmpActionTime;
            // A missing action_time column leaves the Instant null, instead of converting some
            // placeholder value.
            if (_cursorIndexOfActionTime == -1) {
              _tmpActionTime = null;
            } else {
              _tmpActionTime = InstantConverter.toInstant(_cursor.getLong(_cursorIndexOfActionTime));
            }
            final ArrayList<ComicTag> _tmpTagsCollection_1;
            // Looks up the tags by the row's id, which the first pass registered. Books with no
            // tags get the empty list created there.
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<ComicTag> _tmp_1 = _collectionTags.g(_tmpKey_1);
            if (_tmp_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<ComicTag>();
            } else {
              _tmpTagsCollection_1 = _tmp_1;
            }
            _item = new BookWithTags(_tmpId,_tmpFilePath,_tmpDisplayName,_tmpCoverPosition,_tmpActionTime,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Returns column 0 of the first row of the caller's query as a Long. It returns null when the
  // query yields no rows or that value is NULL. Any further rows and columns are ignored, so the
  // query's own ORDER BY decides which row counts as first.
  @Override
  public Object findFirstId(final SupportSQLiteQuery query, Continuation<? super Long> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // inTransaction is false, and no relations are loaded, so there is no c()/g() bracket here.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Single-read counterpart of observeBooks, with identical column handling and tag loading. It
  // returns the full list once, which is empty when the query matches nothing.
  @Override
  public Object findBooks(final SupportSQLiteQuery query,
      Continuation<? super List<BookWithTags>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BookWithTags>>() {
      @Override
      public List<BookWithTags> call() throws Exception {
        // Each call reads the whole result before returning, and the cursor is closed in the
        // finally block whether or not mapping succeeds.
        final Cursor _cursor = DBUtil.query(database, query, true, null);
        try {
          final int _cursorIndexOfId = e.h.b.e_2.J(_cursor, "id");
          final int _cursorIndexOfFilePath = e.h.b.e_2.J(_cursor, "file_path");
          final int _cursorIndexOfDisplayName = e.h.b.e_2.J(_cursor, "display_name");
          final int _cursorIndexOfCoverPosition = e.h.b.e_2.J(_cursor, "cover_position");
          final int _cursorIndexOfActionTime = e.h.b.e_2.J(_cursor, "action_time");
          final e.e.e_2<ArrayList<ComicTag>> _collectionTags = new e.e.e_2<ArrayList<ComicTag>>(10);
          // Collects every distinct id before the single tag fetch, in the same way observeBooks
          // does.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ComicTag> _tmpTagsCollection = _collectionTags.g(_tmpKey);
            if (_tmpTagsCollection == null) {
              _tmpTagsCollection = new ArrayList<ComicTag>();
              _collectionTags.l(_tmpKey, _tmpTagsCollection);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcomicBookTagAscomicBookTag(_collectionTags);
          // One BookWithTags per cursor row. A query that joins and repeats a book therefore
          // returns that book more than once, and each copy shares one tag list.
          final List<BookWithTags> _result = new ArrayList<BookWithTags>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookWithTags _item;
            final long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = 0;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Uri _tmpFilePath;
            if (_cursorIndexOfFilePath == -1) {
              _tmpFilePath = null;
            } else {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfFilePath)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfFilePath);
              }
              _tmpFilePath = UriConverter.toUri(_tmp);
            }
            final String _tmpDisplayName;
            if (_cursorIndexOfDisplayName == -1) {
              _tmpDisplayName = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
            }
            final long _tmpCoverPosition;
            if (_cursorIndexOfCoverPosition == -1) {
              _tmpCoverPosition = 0;
            } else {
              _tmpCoverPosition = _cursor.getLong(_cursorIndexOfCoverPosition);
            }
            final Instant _tmpActionTime;
            if (_cursorIndexOfActionTime == -1) {
              _tmpActionTime = null;
            } else {
              _tmpActionTime = InstantConverter.toInstant(_cursor.getLong(_cursorIndexOfActionTime));
            }
            final ArrayList<ComicTag> _tmpTagsCollection_1;
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            final ArrayList<ComicTag> _tmp_1 = _collectionTags.g(_tmpKey_1);
            if (_tmp_1 == null) {
              _tmpTagsCollection_1 = new ArrayList<ComicTag>();
            } else {
              _tmpTagsCollection_1 = _tmp_1;
            }
            _item = new BookWithTags(_tmpId,_tmpFilePath,_tmpDisplayName,_tmpCoverPosition,_tmpActionTime,_tmpTagsCollection_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Looks for a stored book that is either the same content, meaning an equal hash and size, or
  // the same location, meaning an equal file_path. It reports which kind of match it found, or
  // returns null when neither matches.
  @Override
  public Object findMatch(final Uri filePath, final byte[] fileHash, final long fileSize,
      Continuation<? super FindResult> $completion) {
    // found_type is 1 when the chosen row matches on hash and size, and 0 when it matches only on
    // file_path. A copy moved to a new path with unchanged content gives 1. A file at a known path
    // whose content changed gives 0.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            comic_book.id,\n"
            + "            comic_book.file_path,\n"
            + "            comic_book.display_name,\n"
            + "            comic_book.cover_position,\n"
            + "            comic_book.action_time,\n"
            + "            comic_book.direction\n"
            + "        ,\n"
            + "        CASE\n"
            + "            WHEN file_hash = ? AND file_size = ? THEN 1\n"
            + "            ELSE 0\n"
            + "            END found_type\n"
            + "        FROM comic_book\n"
            + "        WHERE (file_hash = ? AND file_size = ?) OR \n"
            + "        file_path = ?\n"
            + "        LIMIT 1\n"
            + "    ";
    // There are five parameters because the hash and size each appear twice, once in the CASE and
    // once in WHERE. Indices 1–2 and 3–4 receive the same two values, and index 5 receives the
    // path.
    final s _statement = s.f(_sql, 5);
    int _argIndex = 1;
    if (fileHash == null) {
      _statement.P(_argIndex);
    } else {
      _statement.O(_argIndex, fileHash);
    }
    _argIndex = 2;
    _statement.x(_argIndex, fileSize);
    _argIndex = 3;
    if (fileHash == null) {
      _statement.P(_argIndex);
    } else {
      _statement.O(_argIndex, fileHash);
    }
    _argIndex = 4;
    _statement.x(_argIndex, fileSize);
    _argIndex = 5;
    // The path goes through the same UriConverter.fromUri used when the book was inserted, so
    // equal Uris compare as equal text.
    final String _tmp = UriConverter.fromUri(filePath);
    if (_tmp == null) {
      _statement.P(_argIndex);
    } else {
      _statement.v(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // inTransaction is true because the book's tags are loaded by a second query within the same
    // c()/g() bracket.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<FindResult>() {
      @Override
      public FindResult call() throws Exception {
        database.c();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
            final int _cursorIndexOfFilePath = e.h.b.e_2.K(_cursor, "file_path");
            final int _cursorIndexOfDisplayName = e.h.b.e_2.K(_cursor, "display_name");
            final int _cursorIndexOfCoverPosition = e.h.b.e_2.K(_cursor, "cover_position");
            final int _cursorIndexOfActionTime = e.h.b.e_2.K(_cursor, "action_time");
            // found_type is the alias given to the CASE expression in the SQL. K locates it by
            // that name.
            final int _cursorIndexOfFoundType = e.h.b.e_2.K(_cursor, "found_type");
            final e.e.e_2<ArrayList<ComicTag>> _collectionTags = new e.e.e_2<ArrayList<ComicTag>>(10);
            // At most one row exists because of LIMIT 1, so this pass registers at most one id for
            // the tag fetch.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<ComicTag> _tmpTagsCollection = _collectionTags.g(_tmpKey);
              if (_tmpTagsCollection == null) {
                _tmpTagsCollection = new ArrayList<ComicTag>();
                _collectionTags.l(_tmpKey, _tmpTagsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcomicBookTagAscomicBookTag(_collectionTags);
            final FindResult _result;
            if(_cursor.moveToFirst()) {
              final FindResult.Type _tmpFoundType;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfFoundType);
              final FindResult.Type[] _types = FindResult.Type.values();
              FindResult.Type _tmp_2 = null;
              // Searches only the first two Type constants. A found_type of 1 maps to the constant
              // whose value field is 1. A value that matches neither constant throws
              // IllegalArgumentException with the number in the message.
              for (int _typeIndex = 0; _typeIndex < 2; _typeIndex++) {
                if (_types[_typeIndex].value == _tmp_1) {
                  _tmp_2 = _types[_typeIndex];
                  break;
                }
              }
              if (_tmp_2 == null) {
                throw new IllegalArgumentException("Unknown find result type: '" + _tmp_1 + "'");
              }
              _tmpFoundType = _tmp_2;
              final BookWithTags _tmpBook;
              // The book is null only when all five mapped columns are NULL. The query also
              // selects direction, but it is not read into BookWithTags.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFilePath) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfCoverPosition) && _cursor.isNull(_cursorIndexOfActionTime)) {
                _tmpBook = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final Uri _tmpFilePath;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfFilePath)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfFilePath);
                }
                _tmpFilePath = UriConverter.toUri(_tmp_3);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final long _tmpCoverPosition;
                _tmpCoverPosition = _cursor.getLong(_cursorIndexOfCoverPosition);
                final Instant _tmpActionTime;
                _tmpActionTime = InstantConverter.toInstant(_cursor.getLong(_cursorIndexOfActionTime));
                final ArrayList<ComicTag> _tmpTagsCollection_1;
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                final ArrayList<ComicTag> _tmp_4 = _collectionTags.g(_tmpKey_1);
                if (_tmp_4 == null) {
                  _tmpTagsCollection_1 = new ArrayList<ComicTag>();
                } else {
                  _tmpTagsCollection_1 = _tmp_4;
                }
                _tmpBook = new BookWithTags(_tmpId,_tmpFilePath,_tmpDisplayName,_tmpCoverPosition,_tmpActionTime,_tmpTagsCollection_1);
              }
              // A match always produces a FindResult, even when its book is null, while no
              // matching row returns null from the method.
              _result = new FindResult(_tmpFoundType,_tmpBook);
            } else {
              _result = null;
            }
            database.o();
            return _result;
          } finally {
            _cursor.close();
            _statement.j();
          }
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // Sets only display_name for the given id. A null name is written as a missing value through the
  // adapter's P() branch.
  @Override
  public Object updateDisplayName(final DisplayNameUpdate displayName,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.c();
        try {
          __updateAdapterOfupdateDisplayName.e(displayName);
          database.o();
          return Unit.INSTANCE;
        } finally {
          database.g();
        }
      }
    }, $completion);
  }

  // For each listed id that has a comic_book row, reports whether that book carries the tag tagId.
  // Ids with no row produce no entry, so the list can be shorter than the set.
  @Override
  public Object getTagStatus(final Set<Long> ids, final long tagId,
      Continuation<? super List<BookTagStatus>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT comic_book.id, ");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        CASE");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        WHEN COUNT(tagged_comic_book.tag_id) > 0 THEN 1");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        ELSE 0");
    _stringBuilder.append("\n");
    _stringBuilder.append("\t        END has_tag");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM comic_book ");
    _stringBuilder.append("\n");
    // The tag test sits in the LEFT JOIN's ON clause, not in WHERE. A book without the tag still
    // produces one row with a NULL tag_id, and COUNT skips NULLs, giving 0 and has_tag 0. Moving
    // the test to WHERE would drop such books from the result entirely.
    _stringBuilder.append("        LEFT JOIN tagged_comic_book");
    _stringBuilder.append("\n");
    _stringBuilder.append("            ON comic_book.id = tagged_comic_book.book_id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("            AND tagged_comic_book.tag_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE comic_book.id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    // GROUP BY collapses each book to one row, so COUNT counts that book's matching junction rows.
    // With a single tag id this count is 0 or 1.
    _stringBuilder.append("        GROUP BY comic_book.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One more argument than there are ids, because tagId's ? comes first in the SQL text. For ids
    // {5, 7} and tag 3, the arguments are 3, 5, 7 and _argCount is 3.
    final int _argCount = 1 + _inputSize;
    final s _statement = s.f(_sql, _argCount);
    int _argIndex = 1;
    _statement.x(_argIndex, tagId);
    // The id list starts at index 2 because index 1 already holds tagId.
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.P(_argIndex);
      } else {
        _statement.x(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<BookTagStatus>>() {
      @Override
      public List<BookTagStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
          final int _cursorIndexOfHasTag = e.h.b.e_2.K(_cursor, "has_tag");
          final List<BookTagStatus> _result = new ArrayList<BookTagStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookTagStatus _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final boolean _tmpHasTag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasTag);
            // The CASE yields only 0 or 1, and any nonzero value becomes true.
            _tmpHasTag = _tmp != 0;
            _item_1 = new BookTagStatus(_tmpId,_tmpHasTag);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.j();
        }
      }
    }, $completion);
  }

  // Returns the ids of books that carry at least one of the given tags. A book with several of
  // them appears once, because of DISTINCT.
  @Override
  public Object getIdsByTags(final Set<Long> tags, Continuation<? super List<Long>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT DISTINCT comic_book.id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM comic_book");
    _stringBuilder.append("\n");
    // Testing tagged_comic_book.tag_id in WHERE rejects the NULL rows the LEFT JOIN produces for
    // untagged books. The effect is that of an inner join.
    _stringBuilder.append("            LEFT JOIN tagged_comic_book ON book_id = id");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE tagged_comic_book.tag_id IN (");
    final int _inputSize = tags.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One argument per tag. Tags {2, 9} give IN (?,?) with 2 and 9 bound in the set's iteration
    // order.
    final int _argCount = 0 + _inputSize;
    final s _statement = s.f(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : tags) {
      if (_item == null) {
        _statement.P(_argIndex);
      } else {
        _statement.x(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item_1;
            // comic_book.id is read as a boxed Long, so a NULL would appear in the list as null
            // instead of 0.
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.j();
        }
      }
    }, $completion);
  }

  // Returns one Uri per existing book among the ids, each converted by UriConverter. Missing ids
  // add nothing. With no ORDER BY, the list's order does not follow the set's order, so callers
  // cannot pair entries back to ids by position.
  @Override
  public Object getFilePathsByIds(final Set<Long> ids, Continuation<? super List<? extends Uri>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT file_path");
    _stringBuilder.append("\n");
    _stringBuilder.append("        FROM comic_book");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One argument per id, bound from index 1. An empty set leaves IN () with nothing bound.
    final int _argCount = 0 + _inputSize;
    final s _statement = s.f(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.P(_argIndex);
      } else {
        _statement.x(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<? extends Uri>>() {
      @Override
      public List<? extends Uri> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<Uri> _result = new ArrayList<Uri>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Uri _item_1;
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // A NULL file_path is passed to toUri as null rather than skipped, so the list keeps
            // one entry per returned row.
            _item_1 = UriConverter.toUri(_tmp);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.j();
        }
      }
    }, $completion);
  }

  // Fills _map, keyed by book id, with each book's ComicRackMetadata and its page metadata. Keys
  // with no metadata row keep the value they already had, which is null when the map comes from
  // observeBook or findBookById.
  public final void __fetchRelationshipMetadataAscomicRackMetadata(
      final e.e.e_2<MetadataWithPages> _map) {
    // An empty map means there are no parent keys, so no query runs.
    if (_map.i()) {
      return;
    }
    // Above 999 keys, the work is split into batches of at most 999, each handled by a recursive
    // call. This keeps every IN list within SQLite's long-standing default limit of 999 host
    // parameters. For example, 2500 keys run as batches of 999, 999 and 502.
    if (_map.o() > 999) {
      e.e.e_2<MetadataWithPages> _tmpInnerMap = new e.e.e_2<MetadataWithPages>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.o();
      while (_mapIndex < _limit) {
        // Keys are copied with null values. The recursive call fills the batch map rather than
        // _map, so each finished batch is handed to _map.m().
        _tmpInnerMap.l(_map.k(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipMetadataAscomicRackMetadata(_tmpInnerMap);
          _map.m(_tmpInnerMap);
          _tmpInnerMap = new e.e.e_2<MetadataWithPages>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the final, partly filled batch. When the key count is an exact multiple of 999,
      // _tmpIndex is 0 here and no extra call runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipMetadataAscomicRackMetadata(_tmpInnerMap);
        _map.m(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`book_id`,`title`,`series`,`summary`,`number`,`count`,`volume`,`page_count`,`year`,`month`,`day`,`publisher`,`writer`,`penciller`,`inker`,`colorist`,`letterer`,`cover_artist`,`editor`,`imprint`,`genre`,`format`,`age_rating`,`teams`,`locations`,`story_arc`,`series_group`,`black_white`,`manga`,`characters`,`web`,`notes`,`language` FROM `comic_rack_metadata` WHERE `book_id` IN (");
    final int _inputSize = _map.o();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final s _stmt = s.f(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in map order. The count matches the placeholders because both come from
    // _map.o().
    for (int i = 0; i < _map.o(); i++) {
      final long _item = _map.k(i);
      _stmt.x(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = e.h.b.e_2.J(_cursor, "book_id");
      // Without a book_id column, rows cannot be matched to keys, so _map is left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
      final int _cursorIndexOfBookId = e.h.b.e_2.K(_cursor, "book_id");
      final int _cursorIndexOfTitle = e.h.b.e_2.K(_cursor, "title");
      final int _cursorIndexOfSeries = e.h.b.e_2.K(_cursor, "series");
      final int _cursorIndexOfSummary = e.h.b.e_2.K(_cursor, "summary");
      final int _cursorIndexOfNumber = e.h.b.e_2.K(_cursor, "number");
      final int _cursorIndexOfCount = e.h.b.e_2.K(_cursor, "count");
      final int _cursorIndexOfVolume = e.h.b.e_2.K(_cursor, "volume");
      final int _cursorIndexOfPageCount = e.h.b.e_2.K(_cursor, "page_count");
      final int _cursorIndexOfYear = e.h.b.e_2.K(_cursor, "year");
      final int _cursorIndexOfMonth = e.h.b.e_2.K(_cursor, "month");
      final int _cursorIndexOfDay = e.h.b.e_2.K(_cursor, "day");
      final int _cursorIndexOfPublisher = e.h.b.e_2.K(_cursor, "publisher");
      final int _cursorIndexOfWriter = e.h.b.e_2.K(_cursor, "writer");
      final int _cursorIndexOfPenciller = e.h.b.e_2.K(_cursor, "penciller");
      final int _cursorIndexOfInker = e.h.b.e_2.K(_cursor, "inker");
      final int _cursorIndexOfColorist = e.h.b.e_2.K(_cursor, "colorist");
      final int _cursorIndexOfLetterer = e.h.b.e_2.K(_cursor, "letterer");
      final int _cursorIndexOfCoverArtist = e.h.b.e_2.K(_cursor, "cover_artist");
      final int _cursorIndexOfEditor = e.h.b.e_2.K(_cursor, "editor");
      final int _cursorIndexOfImprint = e.h.b.e_2.K(_cursor, "imprint");
      final int _cursorIndexOfGenre = e.h.b.e_2.K(_cursor, "genre");
      final int _cursorIndexOfFormat = e.h.b.e_2.K(_cursor, "format");
      final int _cursorIndexOfAgeRating = e.h.b.e_2.K(_cursor, "age_rating");
      final int _cursorIndexOfTeams = e.h.b.e_2.K(_cursor, "teams");
      final int _cursorIndexOfLocations = e.h.b.e_2.K(_cursor, "locations");
      final int _cursorIndexOfStoryArc = e.h.b.e_2.K(_cursor, "story_arc");
      final int _cursorIndexOfSeriesGroup = e.h.b.e_2.K(_cursor, "series_group");
      final int _cursorIndexOfBlackWhite = e.h.b.e_2.K(_cursor, "black_white");
      final int _cursorIndexOfManga = e.h.b.e_2.K(_cursor, "manga");
      final int _cursorIndexOfCharacters = e.h.b.e_2.K(_cursor, "characters");
      final int _cursorIndexOfWeb = e.h.b.e_2.K(_cursor, "web");
      final int _cursorIndexOfNotes = e.h.b.e_2.K(_cursor, "notes");
      final int _cursorIndexOfLanguage = e.h.b.e_2.K(_cursor, "language");
      final e.e.e_2<ArrayList<ComicRackPageMetadata>> _collectionPages = new e.e.e_2<ArrayList<ComicRackPageMetadata>>(10);
      // The first pass registers each metadata row's own id, not its book_id, because page
      // metadata links to metadata rows through metadata_id.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<ComicRackPageMetadata> _tmpPagesCollection = _collectionPages.g(_tmpKey);
        if (_tmpPagesCollection == null) {
          _tmpPagesCollection = new ArrayList<ComicRackPageMetadata>();
          _collectionPages.l(_tmpKey, _tmpPagesCollection);
        }
      }
      // Rewinds so the second pass starts again at the first metadata row after the page metadata
      // query has run.
      _cursor.moveToPosition(-1);
      __fetchRelationshipComicRackMetadataPageAscomicRackMetadataPage(_collectionPages);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only rows whose book_id is a requested key are mapped. If one book had several metadata
        // rows, each later row would overwrite the earlier value under that key.
        if (_map.d(_tmpKey_1)) {
          final MetadataWithPages _item_1;
          final ComicRackMetadata _tmpMetadata;
          // All thirty-four columns must be NULL for the metadata entity to be null. A row with
          // only a title still builds a full entity whose other fields are null.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSeries) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfCount) && _cursor.isNull(_cursorIndexOfVolume) && _cursor.isNull(_cursorIndexOfPageCount) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfMonth) && _cursor.isNull(_cursorIndexOfDay) && _cursor.isNull(_cursorIndexOfPublisher) && _cursor.isNull(_cursorIndexOfWriter) && _cursor.isNull(_cursorIndexOfPenciller) && _cursor.isNull(_cursorIndexOfInker) && _cursor.isNull(_cursorIndexOfColorist) && _cursor.isNull(_cursorIndexOfLetterer) && _cursor.isNull(_cursorIndexOfCoverArtist) && _cursor.isNull(_cursorIndexOfEditor) && _cursor.isNull(_cursorIndexOfImprint) && _cursor.isNull(_cursorIndexOfGenre) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfAgeRating) && _cursor.isNull(_cursorIndexOfTeams) && _cursor.isNull(_cursorIndexOfLocations) && _cursor.isNull(_cursorIndexOfStoryArc) && _cursor.isNull(_cursorIndexOfSeriesGroup) && _cursor.isNull(_cursorIndexOfBlackWhite) && _cursor.isNull(_cursorIndexOfManga) && _cursor.isNull(_cursorIndexOfCharacters) && _cursor.isNull(_cursorIndexOfWeb) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpMetadata = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSeries;
            if (_cursor.isNull(_cursorIndexOfSeries)) {
              _tmpSeries = null;
            } else {
              _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
            }
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            // Number, count, volume, page count and the date parts are read into boxed Integers,
            // so NULL stays null instead of becoming 0.
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            final Integer _tmpVolume;
            if (_cursor.isNull(_cursorIndexOfVolume)) {
              _tmpVolume = null;
            } else {
              _tmpVolume = _cursor.getInt(_cursorIndexOfVolume);
            }
            final Integer _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            }
            final Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }
            final Integer _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            }
            final Integer _tmpDay;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            final String _tmpWriter;
            if (_cursor.isNull(_cursorIndexOfWriter)) {
              _tmpWriter = null;
            } else {
              _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
            }
            final String _tmpPenciller;
            if (_cursor.isNull(_cursorIndexOfPenciller)) {
              _tmpPenciller = null;
            } else {
              _tmpPenciller = _cursor.getString(_cursorIndexOfPenciller);
            }
            final String _tmpInker;
            if (_cursor.isNull(_cursorIndexOfInker)) {
              _tmpInker = null;
            } else {
              _tmpInker = _cursor.getString(_cursorIndexOfInker);
            }
            final String _tmpColorist;
            if (_cursor.isNull(_cursorIndexOfColorist)) {
              _tmpColorist = null;
            } else {
              _tmpColorist = _cursor.getString(_cursorIndexOfColorist);
            }
            final String _tmpLetterer;
            if (_cursor.isNull(_cursorIndexOfLetterer)) {
              _tmpLetterer = null;
            } else {
              _tmpLetterer = _cursor.getString(_cursorIndexOfLetterer);
            }
            final String _tmpCoverArtist;
            if (_cursor.isNull(_cursorIndexOfCoverArtist)) {
              _tmpCoverArtist = null;
            } else {
              _tmpCoverArtist = _cursor.getString(_cursorIndexOfCoverArtist);
            }
            final String _tmpEditor;
            if (_cursor.isNull(_cursorIndexOfEditor)) {
              _tmpEditor = null;
            } else {
              _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
            }
            final String _tmpImprint;
            if (_cursor.isNull(_cursorIndexOfImprint)) {
              _tmpImprint = null;
            } else {
              _tmpImprint = _cursor.getString(_cursorIndexOfImprint);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpAgeRating;
            if (_cursor.isNull(_cursorIndexOfAgeRating)) {
              _tmpAgeRating = null;
            } else {
              _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            }
            final String _tmpTeams;
            if (_cursor.isNull(_cursorIndexOfTeams)) {
              _tmpTeams = null;
            } else {
              _tmpTeams = _cursor.getString(_cursorIndexOfTeams);
            }
            final String _tmpLocations;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmpLocations = null;
            } else {
              _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
            }
            final String _tmpStoryArc;
            if (_cursor.isNull(_cursorIndexOfStoryArc)) {
              _tmpStoryArc = null;
            } else {
              _tmpStoryArc = _cursor.getString(_cursorIndexOfStoryArc);
            }
            final String _tmpSeriesGroup;
            if (_cursor.isNull(_cursorIndexOfSeriesGroup)) {
              _tmpSeriesGroup = null;
            } else {
              _tmpSeriesGroup = _cursor.getString(_cursorIndexOfSeriesGroup);
            }
            final Boolean _tmpBlackWhite;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfBlackWhite)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBlackWhite);
            }
            // black_white and manga are stored as integers. NULL stays null, 0 becomes false and
            // any other value true, so a stored 2 reads as true.
            if (_tmp == null) {
              _tmpBlackWhite = null;
            } else {
              _tmpBlackWhite = _tmp != 0;
            }
            final Boolean _tmpManga;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfManga)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfManga);
            }
            if (_tmp_1 == null) {
              _tmpManga = null;
            } else {
              _tmpManga = _tmp_1 != 0;
            }
            final String _tmpCharacters;
            if (_cursor.isNull(_cursorIndexOfCharacters)) {
              _tmpCharacters = null;
            } else {
              _tmpCharacters = _cursor.getString(_cursorIndexOfCharacters);
            }
            final String _tmpWeb;
            if (_cursor.isNull(_cursorIndexOfWeb)) {
              _tmpWeb = null;
            } else {
              _tmpWeb = _cursor.getString(_cursorIndexOfWeb);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpMetadata = new ComicRackMetadata(_tmpId,_tmpBookId,_tmpTitle,_tmpSeries,_tmpSummary,_tmpNumber,_tmpCount,_tmpVolume,_tmpPageCount,_tmpYear,_tmpMonth,_tmpDay,_tmpPublisher,_tmpWriter,_tmpPenciller,_tmpInker,_tmpColorist,_tmpLetterer,_tmpCoverArtist,_tmpEditor,_tmpImprint,_tmpGenre,_tmpFormat,_tmpAgeRating,_tmpTeams,_tmpLocations,_tmpStoryArc,_tmpSeriesGroup,_tmpBlackWhite,_tmpManga,_tmpCharacters,_tmpWeb,_tmpNotes,_tmpLanguage);
          }
          final ArrayList<ComicRackPageMetadata> _tmpPagesCollection_1;
          // Page metadata is looked up by the metadata row's id, matching the key used in the
          // first pass.
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<ComicRackPageMetadata> _tmp_2 = _collectionPages.g(_tmpKey_2);
          if (_tmp_2 == null) {
            _tmpPagesCollection_1 = new ArrayList<ComicRackPageMetadata>();
          } else {
            _tmpPagesCollection_1 = _tmp_2;
          }
          _item_1 = new MetadataWithPages(_tmpMetadata,_tmpPagesCollection_1);
          // Writes the finished MetadataWithPages under the book id, replacing the null placed
          // there by the first pass.
          _map.l(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends each book's pages, each paired with its page objects, to the list already stored under
  // that book id in _map. Those lists are the ones the caller registered, so the results appear
  // there without a merge step.
  public final void __fetchRelationshipcomicBookPageAscomicBookPage(
      final e.e.e_2<ArrayList<PageWithObjects>> _map) {
    if (_map.i()) {
      return;
    }
    if (_map.o() > 999) {
      e.e.e_2<ArrayList<PageWithObjects>> _tmpInnerMap = new e.e.e_2<ArrayList<PageWithObjects>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.o();
      while (_mapIndex < _limit) {
        // Each key is copied together with _map.p() at that index rather than with null. Pages are
        // therefore added to the lists the batch carries, and unlike the metadata helper, nothing
        // is copied back after the recursive call.
        _tmpInnerMap.l(_map.k(_mapIndex), _map.p(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcomicBookPageAscomicBookPage(_tmpInnerMap);
          _tmpInnerMap = new e.e.e_2<ArrayList<PageWithObjects>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcomicBookPageAscomicBookPage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`book_id`,`position`,`name`,`width`,`height` FROM `comic_book_page` WHERE `book_id` IN (");
    final int _inputSize = _map.o();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final s _stmt = s.f(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.o(); i++) {
      final long _item = _map.k(i);
      _stmt.x(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = e.h.b.e_2.J(_cursor, "book_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
      final int _cursorIndexOfBookId = e.h.b.e_2.K(_cursor, "book_id");
      final int _cursorIndexOfPosition = e.h.b.e_2.K(_cursor, "position");
      final int _cursorIndexOfName = e.h.b.e_2.K(_cursor, "name");
      final int _cursorIndexOfWidth = e.h.b.e_2.K(_cursor, "width");
      final int _cursorIndexOfHeight = e.h.b.e_2.K(_cursor, "height");
      final e.e.e_2<ArrayList<ComicPageObject>> _collectionPageObjects = new e.e.e_2<ArrayList<ComicPageObject>>(10);
      // The first pass registers each page's own id, because page objects link to pages through
      // page_id.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        ArrayList<ComicPageObject> _tmpPageObjectsCollection = _collectionPageObjects.g(_tmpKey);
        if (_tmpPageObjectsCollection == null) {
          _tmpPageObjectsCollection = new ArrayList<ComicPageObject>();
          _collectionPageObjects.l(_tmpKey, _tmpPageObjectsCollection);
        }
      }
      _cursor.moveToPosition(-1);
      // Loads every page object for all pages in this result with one query, or one per batch of
      // 999, instead of one query per page.
      __fetchRelationshipComicPageObjectAscomicPageObject(_collectionPageObjects);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A book id that was never requested finds no list, and its page is skipped.
        final ArrayList<PageWithObjects> _tmpRelation = _map.g(_tmpKey_1);
        if (_tmpRelation != null) {
          final PageWithObjects _item_1;
          final ComicBookPage _tmpBookPage;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
            _tmpBookPage = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpWidth;
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            // The page entity is given an empty objects list. Its objects travel beside it in
            // PageWithObjects instead.
            final EmptyList _tmpObjectsCollection = EmptyList.INSTANCE;
            // A NULL name reaches checkNotNullParameter and throws, so every stored page must have
            // a name before it can be loaded.
            Intrinsics.checkNotNullParameter(_tmpName, "name");
            _tmpBookPage = new ComicBookPage(_tmpId,_tmpBookId,_tmpPosition,_tmpName,_tmpWidth,_tmpHeight,_tmpObjectsCollection);
          }
          final List<ComicPageObject> _tmpObjectsCollection_1;
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          final ArrayList<ComicPageObject> _tmp = _collectionPageObjects.g(_tmpKey_2);
          if (_tmp == null) {
            _tmpObjectsCollection_1 = new ArrayList<ComicPageObject>();
          } else {
            _tmpObjectsCollection_1 = _tmp;
          }
          _item_1 = new PageWithObjects(_tmpBookPage,_tmpObjectsCollection_1);
          // The query has no ORDER BY, so pages are added in the order SQLite returns them, which
          // is not guaranteed to follow position.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds each book's tags to the list stored under its book id. It joins the tagged_comic_book
  // junction to comic_book_tag, so a tag shared by several books is added to each of their lists.
  public final void __fetchRelationshipcomicBookTagAscomicBookTag(
      final e.e.e_2<ArrayList<ComicTag>> _map) {
    if (_map.i()) {
      return;
    }
    if (_map.o() > 999) {
      e.e.e_2<ArrayList<ComicTag>> _tmpInnerMap = new e.e.e_2<ArrayList<ComicTag>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.o();
      while (_mapIndex < _limit) {
        _tmpInnerMap.l(_map.k(_mapIndex), _map.p(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipcomicBookTagAscomicBookTag(_tmpInnerMap);
          _tmpInnerMap = new e.e.e_2<ArrayList<ComicTag>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipcomicBookTagAscomicBookTag(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The tag columns are aliased to id, name and type so the name lookups below find them, while
    // the junction's book_id carries no alias.
    _stringBuilder.append("SELECT `comic_book_tag`.`id` AS `id`,`comic_book_tag`.`name` AS `name`,`comic_book_tag`.`type` AS `type`,_junction.`book_id` FROM `tagged_comic_book` AS _junction INNER JOIN `comic_book_tag` ON (_junction.`tag_id` = `comic_book_tag`.`id`) WHERE _junction.`book_id` IN (");
    final int _inputSize = _map.o();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final s _stmt = s.f(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.o(); i++) {
      final long _item = _map.k(i);
      _stmt.x(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the other helpers, this one makes no -1 check before reading rows, because the key is
    // taken by position rather than by column name.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
      final int _cursorIndexOfName = e.h.b.e_2.K(_cursor, "name");
      final int _cursorIndexOfType = e.h.b.e_2.K(_cursor, "type");
      while (_cursor.moveToNext()) {
        // the junction's book_id is the fourth column of the query
        final long _tmpKey = _cursor.getLong(3);
        final ArrayList<ComicTag> _tmpRelation = _map.g(_tmpKey);
        // Junction rows for ids not in _map are ignored. With the IN filter, that happens only
        // when the map changes during the loop.
        if (_tmpRelation != null) {
          final ComicTag _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          // The tag's type is an int read straight from the column, with no conversion.
          _item_1 = new ComicTag(_tmpId,_tmpName,_tmpType);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds comic_rack_metadata_page rows to the list stored under their metadata_id. Every column
  // except id and metadata_id may be NULL and is read into a boxed value.
  public final void __fetchRelationshipComicRackMetadataPageAscomicRackMetadataPage(
      final e.e.e_2<ArrayList<ComicRackPageMetadata>> _map) {
    if (_map.i()) {
      return;
    }
    if (_map.o() > 999) {
      e.e.e_2<ArrayList<ComicRackPageMetadata>> _tmpInnerMap = new e.e.e_2<ArrayList<ComicRackPageMetadata>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.o();
      while (_mapIndex < _limit) {
        // Passes the caller's lists into each batch, as the page helper does, so no results are
        // copied back afterwards.
        _tmpInnerMap.l(_map.k(_mapIndex), _map.p(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipComicRackMetadataPageAscomicRackMetadataPage(_tmpInnerMap);
          _tmpInnerMap = new e.e.e_2<ArrayList<ComicRackPageMetadata>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipComicRackMetadataPageAscomicRackMetadataPage(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`metadata_id`,`position`,`type`,`size`,`width`,`height` FROM `comic_rack_metadata_page` WHERE `metadata_id` IN (");
    final int _inputSize = _map.o();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final s _stmt = s.f(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.o(); i++) {
      final long _item = _map.k(i);
      _stmt.x(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = e.h.b.e_2.J(_cursor, "metadata_id");
      // Returns early, leaving every list unchanged, when the result has no metadata_id column.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
      final int _cursorIndexOfMetadataId = e.h.b.e_2.K(_cursor, "metadata_id");
      final int _cursorIndexOfPosition = e.h.b.e_2.K(_cursor, "position");
      final int _cursorIndexOfType = e.h.b.e_2.K(_cursor, "type");
      final int _cursorIndexOfSize = e.h.b.e_2.K(_cursor, "size");
      final int _cursorIndexOfWidth = e.h.b.e_2.K(_cursor, "width");
      final int _cursorIndexOfHeight = e.h.b.e_2.K(_cursor, "height");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ComicRackPageMetadata> _tmpRelation = _map.g(_tmpKey);
        // A row whose metadata_id matches no requested key is skipped.
        if (_tmpRelation != null) {
          final ComicRackPageMetadata _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpMetadataId;
          _tmpMetadataId = _cursor.getLong(_cursorIndexOfMetadataId);
          final Integer _tmpPosition;
          if (_cursor.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          // size is the one nullable column read as a Long. Position, width and height are read as
          // Integers.
          final Long _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          }
          final Integer _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final Integer _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          _item_1 = new ComicRackPageMetadata(_tmpId,_tmpMetadataId,_tmpPosition,_tmpType,_tmpSize,_tmpWidth,_tmpHeight);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds comic_page_object rows to the list stored under their page_id. The ids are read as longs,
  // and probability and the four box edges are read as floats.
  public final void __fetchRelationshipComicPageObjectAscomicPageObject(
      final e.e.e_2<ArrayList<ComicPageObject>> _map) {
    if (_map.i()) {
      return;
    }
    if (_map.o() > 999) {
      e.e.e_2<ArrayList<ComicPageObject>> _tmpInnerMap = new e.e.e_2<ArrayList<ComicPageObject>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.o();
      while (_mapIndex < _limit) {
        // Same batching as the other list helpers. 1200 page ids, for example, run as batches of
        // 999 and 201.
        _tmpInnerMap.l(_map.k(_mapIndex), _map.p(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipComicPageObjectAscomicPageObject(_tmpInnerMap);
          _tmpInnerMap = new e.e.e_2<ArrayList<ComicPageObject>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipComicPageObjectAscomicPageObject(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`page_id`,`model_id`,`class_id`,`probability`,`y_min`,`x_min`,`y_max`,`x_max` FROM `comic_page_object` WHERE `page_id` IN (");
    final int _inputSize = _map.o();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final s _stmt = s.f(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.o(); i++) {
      final long _item = _map.k(i);
      _stmt.x(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = e.h.b.e_2.J(_cursor, "page_id");
      // Without a page_id column no row can be placed, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = e.h.b.e_2.K(_cursor, "id");
      final int _cursorIndexOfPageId = e.h.b.e_2.K(_cursor, "page_id");
      final int _cursorIndexOfModelId = e.h.b.e_2.K(_cursor, "model_id");
      final int _cursorIndexOfClassId = e.h.b.e_2.K(_cursor, "class_id");
      final int _cursorIndexOfProb = e.h.b.e_2.K(_cursor, "probability");
      final int _cursorIndexOfYMin = e.h.b.e_2.K(_cursor, "y_min");
      final int _cursorIndexOfXMin = e.h.b.e_2.K(_cursor, "x_min");
      final int _cursorIndexOfYMax = e.h.b.e_2.K(_cursor, "y_max");
      final int _cursorIndexOfXMax = e.h.b.e_2.K(_cursor, "x_max");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ComicPageObject> _tmpRelation = _map.g(_tmpKey);
        if (_tmpRelation != null) {
          final ComicPageObject _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpPageId;
          _tmpPageId = _cursor.getLong(_cursorIndexOfPageId);
          final long _tmpModelId;
          _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
          final long _tmpClassId;
          _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
          // probability and the y_min, x_min, y_max, x_max values are read with getFloat and have
          // no null branch, so every stored object must have all five.
          final float _tmpProb;
          _tmpProb = _cursor.getFloat(_cursorIndexOfProb);
          final float _tmpYMin;
          _tmpYMin = _cursor.getFloat(_cursorIndexOfYMin);
          final float _tmpXMin;
          _tmpXMin = _cursor.getFloat(_cursorIndexOfXMin);
          final float _tmpYMax;
          _tmpYMax = _cursor.getFloat(_cursorIndexOfYMax);
          final float _tmpXMax;
          _tmpXMax = _cursor.getFloat(_cursorIndexOfXMax);
          _item_1 = new ComicPageObject(_tmpId,_tmpPageId,_tmpModelId,_tmpClassId,_tmpProb,_tmpYMin,_tmpXMin,_tmpYMax,_tmpXMax);
          // Objects are appended in query order, since the SQL has no ORDER BY.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
