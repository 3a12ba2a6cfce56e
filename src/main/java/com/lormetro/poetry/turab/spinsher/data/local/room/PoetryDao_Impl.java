/*
 * Implements PoetryDao over a RoomDatabase. Inserts and updates go through two statement adapters
 * that the constructor builds once. The three reads turn rows of the Poetry table into Poetry
 * objects, and the count and delete-all run plain SQL. Suspend methods hand their work to
 * DBUtil.performSuspending with the caller's Continuation. The Flow queries are registered on the
 * Poetry table through FlowUtil.createFlow, so they query again after writes to that table. Every
 * read finds its columns by name and closes its statement in a finally block.
 */
package com.lormetro.poetry.turab.spinsher.data.local.room;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoetryDao_Impl implements PoetryDao {
  // The database that every adapter and query in this class runs against; PoetryDb_Impl.poetryDao
  // passes itself in here.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Poetry> __insertAdapterOfPoetry;

  private final EntityDeleteOrUpdateAdapter<Poetry> __updateAdapterOfPoetry;

  public PoetryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPoetry = new EntityInsertAdapter<Poetry>() {
      @Override
      protected String createQuery() {
        // A row whose poetryId matches an existing one is skipped, and the stored row kept.
        // poetryTitle and poetryContent are NOT NULL with no default, so binding null to them
        // still aborts the statement.
        return "INSERT OR IGNORE INTO `Poetry` (`poetryId`,`poetryTitle`,`poetryContent`,`isFavourite`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Poetry entity) {
        // A null poetryId binds NULL, and for an INTEGER PRIMARY KEY AUTOINCREMENT column SQLite
        // then assigns the next id, so new poems can be inserted without choosing one.
        if (entity.getPoetryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPoetryId());
        }
        if (entity.getPoetryTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPoetryTitle());
        }
        if (entity.getPoetryContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPoetryContent());
        }
        // SQLite has no boolean type, so isFavourite is stored as 1 or 0; the readers below map
        // any nonzero value back to true.
        final int _tmp = entity.isFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfPoetry = new EntityDeleteOrUpdateAdapter<Poetry>() {
      @Override
      protected String createQuery() {
        // Bindings 1 to 4 fill the SET list and binding 5 the WHERE key, so an entity whose id
        // matches no row changes nothing.
        return "UPDATE OR ABORT `Poetry` SET `poetryId` = ?,`poetryTitle` = ?,`poetryContent` = ?,`isFavourite` = ? WHERE `poetryId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Poetry entity) {
        if (entity.getPoetryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPoetryId());
        }
        if (entity.getPoetryTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPoetryTitle());
        }
        if (entity.getPoetryContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPoetryContent());
        }
        final int _tmp = entity.isFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The WHERE key comes from the same poetryId as the SET value; with a null id the test
        // poetryId = NULL is never true in SQL, so no row is updated.
        if (entity.getPoetryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPoetryId());
        }
      }
    };
  }

  @Override
  public Object insertAllPoetry(final List<Poetry> poetry,
      final Continuation<? super Unit> $completion) {
    // The flags ask for a writable connection (not read-only) inside a transaction, so the whole
    // list is inserted in one transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPoetry.insert(_connection, poetry);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updatePoetry(final Poetry poetry, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle runs the UPDATE for this one entity; the returned count of changed rows is not
      // used, so a missing row raises no error.
      __updateAdapterOfPoetry.handle(_connection, poetry);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<Poetry>> getPoetryList() {
    // Newest first, because AUTOINCREMENT only ever hands out ids larger than any it used before.
    final String _sql = "SELECT * from Poetry ORDER BY poetryId DESC";
    // Naming Poetry here ties this flow to that table, so any write to Poetry makes it run the
    // query again and emit a fresh list.
    return FlowUtil.createFlow(__db, false, new String[] {"Poetry"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by name because SELECT * returns columns in table order;
        // getColumnIndexOrThrow fails at once if a column is missing.
        final int _columnIndexOfPoetryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryId");
        final int _columnIndexOfPoetryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryTitle");
        final int _columnIndexOfPoetryContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryContent");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final List<Poetry> _result = new ArrayList<Poetry>();
        // An empty table yields an empty list, never null.
        while (_stmt.step()) {
          final Poetry _item;
          final Integer _tmpPoetryId;
          if (_stmt.isNull(_columnIndexOfPoetryId)) {
            _tmpPoetryId = null;
          } else {
            // The column is read as a 64-bit long and narrowed to int to fit the Integer field of
            // Poetry.
            _tmpPoetryId = (int) (_stmt.getLong(_columnIndexOfPoetryId));
          }
          final String _tmpPoetryTitle;
          if (_stmt.isNull(_columnIndexOfPoetryTitle)) {
            _tmpPoetryTitle = null;
          } else {
            _tmpPoetryTitle = _stmt.getText(_columnIndexOfPoetryTitle);
          }
          final String _tmpPoetryContent;
          if (_stmt.isNull(_columnIndexOfPoetryContent)) {
            _tmpPoetryContent = null;
          } else {
            _tmpPoetryContent = _stmt.getText(_columnIndexOfPoetryContent);
          }
          final boolean _tmpIsFavourite;
          final int _tmp;
          // isFavourite is NOT NULL in the schema, so it is read without a null check; a stored 2
          // or -1 would also read as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp != 0;
          _item = new Poetry(_tmpPoetryId,_tmpPoetryTitle,_tmpPoetryContent,_tmpIsFavourite);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<Poetry> getPoetryById(final int id) {
    final String _sql = "SELECT * FROM Poetry WHERE poetryId = ?";
    return FlowUtil.createFlow(__db, false, new String[] {"Poetry"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // id fills the single ? placeholder, which has index 1.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfPoetryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryId");
        final int _columnIndexOfPoetryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryTitle");
        final int _columnIndexOfPoetryContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryContent");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final Poetry _result;
        // poetryId is the primary key, so at most one row can match and only one step is taken.
        if (_stmt.step()) {
          final Integer _tmpPoetryId;
          if (_stmt.isNull(_columnIndexOfPoetryId)) {
            _tmpPoetryId = null;
          } else {
            _tmpPoetryId = (int) (_stmt.getLong(_columnIndexOfPoetryId));
          }
          final String _tmpPoetryTitle;
          if (_stmt.isNull(_columnIndexOfPoetryTitle)) {
            _tmpPoetryTitle = null;
          } else {
            _tmpPoetryTitle = _stmt.getText(_columnIndexOfPoetryTitle);
          }
          final String _tmpPoetryContent;
          if (_stmt.isNull(_columnIndexOfPoetryContent)) {
            _tmpPoetryContent = null;
          } else {
            _tmpPoetryContent = _stmt.getText(_columnIndexOfPoetryContent);
          }
          final boolean _tmpIsFavourite;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp != 0;
          _result = new Poetry(_tmpPoetryId,_tmpPoetryTitle,_tmpPoetryContent,_tmpIsFavourite);
        } else {
          // With no match the flow emits null instead of throwing, so collectors must handle a
          // missing poem, for example after deleteAllPoetry.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<Poetry>> getFavouritePoetry(final boolean isFav) {
    final String _sql = "SELECT * FROM Poetry WHERE isFavourite = ? ORDER BY poetryId DESC";
    return FlowUtil.createFlow(__db, false, new String[] {"Poetry"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is bound as 1 or 0 to match how the adapters store it; passing true returns
        // only rows stored as 1, because the WHERE clause tests equality.
        final int _tmp = isFav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfPoetryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryId");
        final int _columnIndexOfPoetryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryTitle");
        final int _columnIndexOfPoetryContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poetryContent");
        final int _columnIndexOfIsFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavourite");
        final List<Poetry> _result = new ArrayList<Poetry>();
        while (_stmt.step()) {
          final Poetry _item;
          final Integer _tmpPoetryId;
          if (_stmt.isNull(_columnIndexOfPoetryId)) {
            _tmpPoetryId = null;
          } else {
            _tmpPoetryId = (int) (_stmt.getLong(_columnIndexOfPoetryId));
          }
          final String _tmpPoetryTitle;
          if (_stmt.isNull(_columnIndexOfPoetryTitle)) {
            _tmpPoetryTitle = null;
          } else {
            _tmpPoetryTitle = _stmt.getText(_columnIndexOfPoetryTitle);
          }
          final String _tmpPoetryContent;
          if (_stmt.isNull(_columnIndexOfPoetryContent)) {
            _tmpPoetryContent = null;
          } else {
            _tmpPoetryContent = _stmt.getText(_columnIndexOfPoetryContent);
          }
          final boolean _tmpIsFavourite;
          final int _tmp_1;
          // Named _tmp_1 because _tmp already holds the bound argument in this lambda.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFavourite));
          _tmpIsFavourite = _tmp_1 != 0;
          _item = new Poetry(_tmpPoetryId,_tmpPoetryTitle,_tmpPoetryContent,_tmpIsFavourite);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getPoetryCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM Poetry";
    // Read-only and outside a transaction, unlike the write methods, because it only counts.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // COUNT(*) always returns one row, even for an empty table, so this normally gives 0
          // rather than null.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllPoetry(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM Poetry";
    // Every row is removed in one write transaction; AUTOINCREMENT keeps its counter in
    // sqlite_sequence, so later ids carry on past the last one used instead of starting again at
    // 1.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to an Integer, String or boolean.
    return Collections.emptyList();
  }
}
