/*
 * Packs many small zero-argument factories into one Lambda class. The constructor stores a
 * receiver and an integer, and invoke casts the receiver to the type that id's branch expects and
 * returns what that branch builds: iterators, wrapped Resources, a database connection, a key
 * string, a Calendar or a serialization descriptor. Any id not listed falls through to the
 * descriptor hashing branch, so a receiver that does not match its id fails with
 * ClassCastException. Branches 7 and 16 change shared state under a lock before returning.
 */
package app.datastore

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.U_2
import androidx.lifecycle.d0
import androidx.room.q_2
import app.adapter.RadioListAdapter
import app.db.DatabaseAccess
import app.dialog.ActionDialogBuilder
import app.dialog.ProvidedValue
import app.inject.ValueProvider
import app.lambdas.BuilderLambda
import app.lambdas.SupplierLambda
import app.list.RecyclerController
import app.list.RecyclerHost
import app.listener.DialogClickListener
import app.model.CompositeKey
import app.model.DatabaseRef
import app.progress.ProgressHideCallback
import app.resources.ResourcesWrapperContext
import app.resources.WrappedResources
import app.serialization.PolymorphicTypeSerializer
import app.serialization.builders.DescriptorBuilders
import app.serialization.descriptor.BuiltDescriptor
import app.serialization.descriptor.ContextualDescriptor
import app.serialization.descriptor.Descriptor
import app.serialization.descriptor.SerialKindValues
import app.serialization.internal.DescriptorHashing
import app.sqlite.DatabaseOpenHelper
import app.sqlite.OpenHelperConfig
import app.state.StateOwner
import app.templates.TemplateStorage
import app.time.DateTimeValue
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.LinkedHashSet
import kotlin.jvm.internal.Lambda

// Shared no-argument lambda; `id` selects which body runs against `this`.
class FactoryLambda(@JvmField val `this` : Any?, @JvmField val id : Int) : Lambda<Any?>(0), () -> Any? {

  // Registers the produced file as in use, refusing a second active store on it.
  private fun reserveFile(): Any {
    // The absolute path is the identity checked, so two File objects naming the same path count as
    // the same file.
    val file = (`this` as RadioListAdapter).produceFile.invoke() as File
    val absolutePath = file.absolutePath
    // The check and the add happen under one lock, so two threads cannot both pass the check for
    // one path; a repeat path makes check throw IllegalStateException before it is added.
    synchronized(RadioListAdapter.activeFilesLock) {
      val activeFiles = RadioListAdapter.activeFiles
      check(!activeFiles.contains(absolutePath)) {
        "There are multiple DataStores active for the same file: " + file +
          ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
      }
      activeFiles.add(absolutePath)
    }
    return file
  }

  override fun invoke():Any? {
    return when(id){
      0-> {
        val provider = `this` as StoreProvider
        // Returns a new SupplierLambda with id 1 over the same provider, so no value is produced
        // until that lambda is called.
        SupplierLambda(provider,1)
      }
      1-> {
        ((`this` as ValueProvider).get() as ProvidedValue).value
      }
      2-> {
        @Suppress("UNCHECKED_CAST")
        (`this` as Array<Any?>).iterator()
      }
      3-> {
        (`this` as Iterable<*>).iterator()
      }
      4-> {
        val resources = ResourcesWrapperContext.superResources(`this` as ResourcesWrapperContext)
        WrappedResources(resources)
      }
      5-> {
        (`this` as DialogClickListener).handle()
        Unit
      }
      6-> {
        (`this` as Function0<*>).invoke()
        Unit
      }
      7-> {
        val access = (`this` as ActionDialogBuilder).databaseAccess as DatabaseAccess
        val counter = access.connectionCounter as ProgressHideCallback
        val database: SQLiteDatabase
        // Opening the writable database, counting the open and recording the current thread are
        // done together under the counter's lock; `!!` throws NullPointerException if the database
        // field is null when read back, and the wrapping happens after the lock is released.
        synchronized(counter) {
          counter.database = (counter.openHelper as SQLiteOpenHelper).writableDatabase
          counter.openCount++
          @Suppress("UNCHECKED_CAST")
          val threads = counter.threads as LinkedHashSet<Thread>
          threads.add(Thread.currentThread())
          database = (counter.database as SQLiteDatabase?)!!
        }
        access.wrapDatabase(database)
      }
      8-> {
        val key = `this` as CompositeKey
        val tag = key.tag
        // For example, prefix "a", tag "b" and suffix "c" give "a#b#c", while an empty tag gives
        // "a#c", with no doubled separator.
        StringBuilder().append(key.prefix)
          .append(if (tag.length > 0) "#" + tag else "")
          .append('#')
          .append(key.suffix)
          .toString()
      }
      9-> {
        // When MD5 is unavailable the error is logged and null is returned, so callers must handle
        // a null digest.
        try {
          MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
          (`this` as TemplateStorage).errorLogger.logError(IllegalStateException("Storage cannot work with templates!", e))
          null
        }
      }
      10-> {
        val config = `this` as OpenHelperConfig
        val helper: SQLiteOpenHelper
        // A path under noBackupFilesDir is used only when a name exists and the no-backup flag is
        // set; otherwise the name is passed unchanged, null included.
        if (config.name != null && config.useNoBackupDirectory) {
          val noBackupFilesDir = config.context.noBackupFilesDir
          val absolutePath = File(noBackupFilesDir, config.name).absolutePath
          helper = DatabaseOpenHelper(config.context, absolutePath, DatabaseRef(10), config.callback, config.allowDataLossOnRecovery)
        } else {
          helper = DatabaseOpenHelper(config.context, config.name, DatabaseRef(10), config.callback, config.allowDataLossOnRecovery)
        }
        // Write-ahead logging is set on the helper before it is returned.
        helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
        helper
      }
      11-> {
        (`this` as StateOwner).state
      }
      12-> {
        U_2.g(`this` as d0)
      }
      13-> {
        q_2.`_access$createNewStatement`(`this` as q_2)
      }
      14-> {
        val host = `this` as RecyclerHost
        val recyclerView = host.recyclerView
        // Returns null while the host has no RecyclerView.
        if (recyclerView == null) null else RecyclerController(recyclerView, host)
      }
      15-> { `this` }
      16-> { reserveFile() }
      17-> {
        // Each call builds a new Calendar in the shared DateTimeValue time zone, set to this
        // instance's timestamp.
        val calendar = Calendar.getInstance(DateTimeValue.timeZone)
        calendar.timeInMillis = (`this` as DateTimeValue).timestampMillis
        calendar
      }
      18-> {
        val serializer = `this` as PolymorphicTypeSerializer
        // Builds a polymorphic-kind descriptor with no type-parameter descriptors; BuilderLambda
        // with id 29 gets the serializer, and the result is paired with the serializer's base
        // class.
        val descriptor = DescriptorBuilders.build(
          "kotlinx.serialization.Polymorphic",
          SerialKindValues.polymorphic,
          arrayOf<Descriptor>(),
          BuilderLambda(serializer, 29)
        )
        ContextualDescriptor(descriptor, serializer.baseClass)
      }
      else->{
        // Every id not matched above arrives here, so the receiver must be a BuiltDescriptor.
        val descriptor = `this` as BuiltDescriptor
        DescriptorHashing.hashOf(descriptor, descriptor.parameters)
      }

    }
  }
}
