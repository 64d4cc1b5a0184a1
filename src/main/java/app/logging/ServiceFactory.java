/*
 * Specializes SizedCache, constructed with 3, so that create builds a value from a key according
 * to kind. Kind 0 expects a BarcodeRequest and produces a BarcodeModuleInfo; every other kind
 * expects a ModuleRequest and produces a ModuleInfo. Both branches pull a Context and a
 * TaskExecutor from the ComponentRegistry singleton and pass the request's name along.
 */
package app.logging;

import android.content.Context;

import app.dispatch.ComponentRegistry;
import app.dispatch.ModuleRequestHandler;
import tasks.TaskExecutor;
import cache.SizedCache;
import modules.ModuleInfo;
import modules.ModuleRequest;

public final class ServiceFactory extends SizedCache {
   /**
    * Fixed at construction and read on each create call: 0 picks the barcode branch, and any other
    * value picks the module branch.
    */
   public final int kind;

   public ServiceFactory(int kind) {
      super(3);
      this.kind = kind;
   }

   @Override
   public final Object create(Object key) {
      switch(this.kind) {
      case 0:
         // The key must be a BarcodeRequest here, and any other type throws ClassCastException.
         BarcodeRequest request = (BarcodeRequest)key;
         Object moduleManager = BarcodeModuleInfo.moduleManager;
         ComponentRegistry registry = ComponentRegistry.getInstance();
         Context context = (Context)ComponentRegistry.getInstance().get(Context.class);
         // The handler is built from the registry's Context and the request, then passed to
         // BarcodeModuleInfo with the context, executor and name.
         BarcodeRequestHandler handler = new BarcodeRequestHandler(context, request);
         Context appContext = (Context)registry.get(Context.class);
         TaskExecutor executor = (TaskExecutor)registry.get(TaskExecutor.class);
         String name = request.name;
         return new BarcodeModuleInfo(appContext, executor, handler, name);
      default:
         // Every kind except 0 reaches this branch, so its key must be a ModuleRequest or the cast
         // throws.
         ModuleRequest moduleRequest = (ModuleRequest)key;
         Object instances = ModuleInfo.instances;
         ComponentRegistry components = ComponentRegistry.getInstance();
         Context requestContext = (Context)ComponentRegistry.getInstance().get(Context.class);
         new ModuleRequestHandler(requestContext, moduleRequest);
         Context moduleContext = (Context)components.get(Context.class);
         TaskExecutor moduleExecutor = (TaskExecutor)components.get(TaskExecutor.class);
         String moduleName = moduleRequest.name;
         return new ModuleInfo(moduleContext, moduleExecutor, moduleName);

      }
   }
}
